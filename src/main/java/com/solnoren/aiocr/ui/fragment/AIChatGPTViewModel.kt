/*
 * Sends chat prompts to AIRepository from coroutines and publishes each reply as an AIAnswer on
 * LiveData. postDouBaoChat feeds douBaoAnswers, while postTaskChatSse and postTaskEfficiency feed
 * chatAnswers. Each network call runs inside a request block: the block's value goes to onSuccess,
 * and a thrown exception goes to onFailure. Failed repository responses are turned into
 * AppException, then into an ERROR answer. Callers share two pieces of mutable state, currentTask
 * and timeoutTimer, and they own timeoutTimer's lifecycle.
 */
package com.solnoren.aiocr.ui.fragment

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.core.base.data.repository.ai.AIRepository
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.solnoren.aiocr.model.bean.AIAnswer
import com.solnoren.aiocr.model.bean.AIDataType
import com.solnoren.aiocr.model.bean.TaskStatus
import com.solnoren.aiocr.utils.DateUtils
import com.solnoren.frame.base.BaseViewModel
import com.solnoren.frame.exception.AppException
import com.hudun.sensors.utils.ChannelUtil
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * All AI traffic goes through the injected aiRepository, using douBaoChat for one path and
 * chatWithHistory for the other two.
 */
class AIChatGPTViewModel constructor(
    private val aiRepository: AIRepository
) : BaseViewModel() {
    /**
     * Only postDouBaoChat stores its job here, so cancelCurrentTask does not stop work
     * started by postTaskChatSse or postTaskEfficiency.
     */
    private var currentTask: Job? = null
    var retryCount = 0
    /**
     * This is public and never assigned in this class. postTaskChatSse cancels it before posting
     * any answer, so a countdown a caller started stops once a reply is posted.
     */
    var timeoutTimer: CountDownTimer? = null

    private fun cancelTimer() {
        timeoutTimer?.cancel()
    }

    /**
     * The three entries differ only in their number of trailing dots.
     */
    val thinkingMessages = listOf(
        "让我思考一下，稍等.",
        "让我思考一下，稍等..",
        "让我思考一下，稍等..."
    )
    /**
     * Fixed reply that postTaskChatSse posts when type is 1.
     */
    private val workPressureTips = "工作压力是每个人都需要面对的问题，以下是一些缓解工作压力的方法：\n" +
            "\n" +
            "1. 制定计划：制定一份工作计划，可以更好地管理时间，避免拖延和压力的产生。\n" +
            "\n" +
            "2. 深呼吸和冥想：深呼吸和冥想可以帮助你缓解紧张和压力。你可以在工作中每隔一段时间进行几分钟的深呼吸或冥想，让自己放松。\n" +
            "\n" +
            "3. 锻炼身体：锻炼身体可以帮助你释放压力，提高身体健康水平。你可以通过参加健身房、跑步、瑜伽等方式来锻炼身体。\n" +
            "\n" +
            "4. 与家人和朋友交流：与家人和朋友交流可以帮助你减轻压力，保持心理健康。\n" +
            "\n" +
            "5. 寻找支持：寻找来自同事或上级的支持和帮助可以帮助你缓解工作压力。\n" +
            "\n" +
            "6. 调整工作方式：如果工作给你带来了大量的压力和负担，可以尝试调整工作方式，例如重新安排工作时间或任务分配，让自己更加轻松。\n" +
            "\n" +
            "7. 寻找放松方式：寻找一些放松方式，例如阅读、听音乐、看电影等，可以帮助你缓解压力，让你更好地应对工作。\n" +
            "\n" +
            "缓解工作压力需要多方面的努力和措施，需要根据自己的实际情况和需要选择适合自己的方法。"
    /**
     * Fixed reply that postTaskChatSse posts for any nonzero type other than 1.
     */
    private val selfWorthTips = "提升自我价值是一个长期而深入的过程，以下是几个可以帮助你提升自我价值的建议：\n" +
            "\n" +
            "1. 接受自己：接受自己是一个自我提升的重要步骤。要承认自己的优点和缺点，并接受自己的不足。只有这样，你才能真正地放松自己，释放自己的潜力。\n" +
            "\n" +
            "2. 培养自信：自信是提升自我价值的关键。要相信自己的能力和价值，尤其是在面对挑战和困难时。可以通过学习新的技能、尝试新的事物、接受反馈等方式来增强自信心。\n" +
            "\n" +
            "3. 培养积极心态：积极的心态可以帮助你更好地应对挑战和困难，同时也可以帮助你更好地处理自己的情绪。可以通过感恩、乐观思考、培养兴趣爱好等方式来培养积极心态。\n" +
            "\n" +
            "4. 提高人际关系能力：人际关系能力是提升自我价值的重要因素。可以通过学习沟通技巧、建立良好的人际关系、尊重他人等方式来提高人际关系能力。\n" +
            "\n" +
            "5. 持续学习：持续学习可以帮助你不断提升自己的能力和知识，这也是提升自我价值的重要手段之一。可以通过阅读、听课、参加培训等方式来持续学习。\n" +
            "\n" +
            "提升自我价值是一个长期而深入的过程，需要不断地努力和自我反省。只有通过接受自己、培养自信、培养积极心态、提高人际关系能力和持续学习，才能真正地提升自我价值。"

    /**
     * Receives the results of postTaskChatSse and postTaskEfficiency.
     */
    val chatAnswers = MutableLiveData<AIAnswer>()
    /**
     * Receives results from postDouBaoChat, plus the empty ERROR answer from postError.
     */
    val douBaoAnswers = MutableLiveData<AIAnswer>()

    val statusText = MutableLiveData<String>()

    /**
     * Formats the current moment with the default locale; "a" is the AM/PM marker and HH is the
     * 24-hour hour. For example, 14:07 on 5 March in an English locale gives "3月5日 PM14:07".
     */
    fun getCurrentTime(): String {
        val current = Date()
        val sdf = SimpleDateFormat("M月d日 aHH:mm")
        val dateTime = sdf.format(current)
        Log.i("TAG", "dateTime = $dateTime")
        return dateTime
    }


    /**
     * Only affects the job stored by postDouBaoChat. Calling it when nothing is stored is a no-op.
     */
    fun cancelCurrentTask() {
        currentTask?.cancel()
        currentTask = null
    }

    /**
     * Stops the douBao job first, then posts an ERROR answer with empty output so observers can
     * leave the waiting state. Its date comes from DateUtils, not getCurrentTime.
     */
    fun postError() {
        cancelCurrentTask()
        douBaoAnswers.postValue(
            AIAnswer(
                "",
                AIDataType.ANSWER,
                status = TaskStatus.ERROR,
                date = DateUtils.getCurrentTime()
            )
        )
    }

    /**
     * A response with isSuccess false is not an error here. It produces "" and is still posted as
     * DONE. Only exceptions reach postError. Each call overwrites currentTask without cancelling
     * the earlier job, so only the latest call can be cancelled.
     */
    fun postDouBaoChat(param: String) {

        val request = launch {
            request {
                val resp = aiRepository.douBaoChat(param)
                if (resp.isSuccess) resp.output else ""
            }.onSuccess {
                douBaoAnswers.postValue(
                    AIAnswer(
                        output = it,
                        dataType = AIDataType.ANSWER,
                        status = TaskStatus.DONE,
                        date = getCurrentTime()
                    )
                )
            }.onFailure {
                // postError also cancels and clears currentTask.
                postError()
            }
        }
        currentTask = request
    }

    /**
     * A nonzero type skips the network and posts a fixed text after 3 seconds. Type 0 sends input
     * and history to chatWithHistory. history may be null and is passed on unchanged.
     */
    fun  postTaskChatSse(type: Int ,input: String, history: String?) {
        this.launch {
            if (type != 0) {
                delay(3000)

                cancelTimer()
                chatAnswers.postValue(
                    AIAnswer(
                        when (type) {
                            1 -> {
                                workPressureTips
                            }

                            else -> {
                                selfWorthTips
                            }
                        },
                        AIDataType.ANSWER,
                        status = TaskStatus.ERROR,
                        date = getCurrentTime()
                    )
                )
            } else {

                // The channel lookup below runs before the repository call, so a blocked question
                // never reaches the network.
                request {
                    val context = AppContextHolder.mContext
                    // This local var shadows the Int parameter and holds the channel name.
                    var type: String? = null
                    if (context != null) {
                        // The second argument is passed as "". An empty result triggers the
                        // manifest lookup.
                        type = ChannelUtil.getChannel(context, "")
                        // Fall back to the manifest channel when none is configured
                        if (type == "") {
                            try {
                                val packageManager: PackageManager? = context.packageManager
                                if (packageManager != null) {
                                    val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                                        context.packageName, PackageManager.GET_META_DATA
                                    )
                                    val metaData = applicationInfo.metaData
                                    if (metaData != null) {
                                        // getString returns null when the key is missing, and
                                        // toString then turns that into the literal text "null".
                                        type = metaData.getString("SENSORS_CHANNEL").toString()
                                    }
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                                e.printStackTrace()

                            }
                        }
                    }
                    // The match ignores case because of lowercase(). A matching channel plus the
                    // given term in input throws code 101221 without calling the repository.
                    if (type!!.lowercase().contains("oppo") && input.contains("论文")) {
                        throw AppException(
                            "暂不支持该类型问题", 101221
                        )
                    }

                    // Success yields output. Code 101227 is replaced with a fixed message. Any
                    // other failure keeps the server's message and code.
                    val resp = aiRepository.chatWithHistory(history, input)
                    if (resp.isSuccess) {
                        resp.output
                    } else if (resp.code == 101227) {
                        throw AppException(
                            "AI临时维护中，麻烦晚点再做尝试！",
                            101227
                        )
                    } else {
                        throw AppException(resp.message, resp.code)
                    }
                }.onSuccess {

                    // The timer is cancelled on every outcome, including the canned-text branch,
                    // before chatAnswers changes.
                    cancelTimer()
                    chatAnswers.postValue(
                        AIAnswer(
                            output = it,
                            dataType = AIDataType.ANSWER,
                            status = TaskStatus.DONE,
                            date = getCurrentTime()
                        )
                    )
                }.onFailure {
                    val throwable = it as AppException
                    cancelTimer()

                    chatAnswers.postValue(
                        AIAnswer(
                            when (throwable.errorCode) {
                                // Only 101221 and 101227 show their exception message to the user.
                                // Any other code shows the same fixed text.
                                101221,101227 -> {
                                    throwable.message!!
                                }

                                else -> {
                                    "识别失败"
                                }
                            },
                            AIDataType.ANSWER,
                            status = TaskStatus.ERROR,
                            date = getCurrentTime()
                        )
                    )


                }
            }
        }
    }

        /**
         * 提高效率逻辑
         */
        fun  postTaskEfficiency(input: String, history: String? = null) {
            // This follows the type-0 path of postTaskChatSse but skips the channel check and
            // never touches timeoutTimer.
            this@AIChatGPTViewModel.launch {
                // Empty input skips the network and, after 3 seconds, posts the literal
                // "ai_default_efficiency" as an ERROR answer.
                if (input.isEmpty()) {
                    delay(3000)
                    chatAnswers.postValue(
                        AIAnswer(
                            "ai_default_efficiency",
                            AIDataType.ANSWER,
                            status = TaskStatus.ERROR,
                            date = getCurrentTime()
                        )
                    )
                } else {

                    request {

                        // The response handling matches postTaskChatSse: output on success, a
                        // fixed message for 101227, and the server's message and code otherwise.
                        val resp = aiRepository.chatWithHistory(history, input)
                        if (resp.isSuccess) {
                            resp.output
                        } else if (resp.code == 101227) {
                            throw AppException(
                                "AI临时维护中，麻烦晚点再做尝试！",
                                101227
                            )
                        } else {
                            throw AppException(resp.message, resp.code)
                        }
                    }.onSuccess {


                        chatAnswers.postValue(
                            AIAnswer(
                                output = it,
                                dataType = AIDataType.ANSWER,
                                status = TaskStatus.DONE,
                                date = getCurrentTime()
                            )
                        )
                    }.onFailure {
                        val throwable = it as AppException


                        chatAnswers.postValue(
                            AIAnswer(
                                when (throwable.errorCode) {
                                    // As in postTaskChatSse, only these two codes pass their
                                    // message through; every other failure becomes the same fixed
                                    // text.
                                    101221,101227 ->{
                                        throwable.message!!
                                    }

                                    else -> {
                                        "识别失败"
                                    }
                                },
                                AIDataType.ANSWER,
                                status = TaskStatus.ERROR,
                                date = getCurrentTime()

                            )
                        )


                    }
                }
            }
        }
}
