/*
 * Full-screen OCR loading popup that plays one of three bundled animations, cycles through usage
 * tips and shows a percentage. Progress comes either from setLoading(true), which runs a coroutine
 * on the activity's lifecycleScope that fakes increments up to 99, or from setProgress, which sets
 * given values and dismisses on any value outside 1..99. Both paths write the shared progress
 * LiveData, whose observer, like the clickCount one, is bound to the activity's lifecycle;
 * onCancel invokes cancelBlock and stops the simulation.
 */
package com.solnoren.aiocr.ui.dialog

import ocr.app.ui.widget.listener.LoadingCounterClickListener
import ocr.app.ui.widget.listener.PopupDismissClickListener
import app.main.ui.databinding.AnimatedDialogBinding
import app.base.views.dialog.BaseBindingPopup
import core.common.android.view.ext.setVisible
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.solnoren.aiocr.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Random

/**
 * OCR识别加载弹窗
 */
class OcrScanLoadingPop(
    private val activity: AppCompatActivity,
    message: String = "识别中，请稍等...",
    private val showProgressText: Boolean = true,
    private val style: Int = 0,
    private val cancelBlock: () -> Unit,
) : BaseBindingPopup<AnimatedDialogBinding>(
    LayoutInflater.from(activity).inflate(R.layout.pop_ocr_sacn_loading, null),
    true
) {
    private var progressJob: Job? = null  // 记录进度模拟的协程，用于取消

    /**
     * Tips are read modulo the array size, so any clickCount value maps to one of these four
     * entries.
     */
    private val tips by lazy { arrayOf(
        "展示识别结果后，可使用底部小功能纠错、校对、翻译等其它操作。",
        "在拍摄时稍微将手机拿远一点，然后点击手机屏幕使对焦更准确。",
        "闪光灯里有【常亮】选项，可以避免连续拍照时闪光灯一闪一闪晃人眼。",
        "在拍摄时将手机拿远一点，然后点击屏幕对焦更准确。",
    ) }

    @JvmField
    val clickCount = MutableLiveData(START_INDEX)

    private val progress = MutableLiveData<Int>()  // 响应式进度值（0~100）

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        mDataBinding.tvProgress.setVisible(showProgressText)

        // 监听进度变化，更新进度文本
        progress.observe(activity) {
            mDataBinding.tvProgress.text = "$it%"
        }
        clickCount.observe(activity) {
            mDataBinding.captionText.text = tips[it % tips.size]
            // The footer shows the 1-based position, e.g. clickCount 5 with four tips shows the
            // second tip and "2/4".
            mDataBinding.footerText.text = "${it % tips.size + 1}/${tips.size}"
        }

        // Any style other than 0 or 1 falls back to the third animation set.
        when (style) {
            0 -> {
                mDataBinding.animationView.imageAssetsFolder = "scan_loading/images"
                mDataBinding.animationView.setAnimation("scan_loading/data.json")
            }
            1 -> {
                mDataBinding.animationView.imageAssetsFolder = "scan2_loading/images"
                mDataBinding.animationView.setAnimation("scan2_loading/data.json")
            }
            else -> {
                mDataBinding.animationView.imageAssetsFolder = "scan3_loading/images"
                mDataBinding.animationView.setAnimation("scan3_loading/data.json")
            }
        }
        mDataBinding.animationView.playAnimation()
        mDataBinding.hintText.text = message
        mDataBinding.titleText.setOnClickListener(LoadingCounterClickListener(this))
        mDataBinding.captionText.text = tips[START_INDEX % tips.size]
        mDataBinding.subtitleText.setOnClickListener(PopupDismissClickListener(this))

    }

    // 开始/停止进度模拟
    fun setLoading(isLoading: Boolean) {
        try {
            if (!isLoading) {
                dismiss()  // 停止
                return
            }
            // A call while already showing returns here, so a running simulation is neither
            // restarted nor reset.
            if (isShowing) return
            // 否则启动模拟进度
            this.show()
            progress.value = 0  // 重置进度
            // Cancelling the earlier job keeps two loops from both writing progress.
            progressJob?.cancel("")  // 取消旧任务（避免重复启动）
            progressJob = activity.lifecycleScope.launch {
                // Cancellation is raised as an exception inside delay, so cancelling through
                // onCancel lands in the catch below and resets progress to 0.
                try {
                    while (true) {
                        // Each step adds 0 to 4 every 100 to 199 ms, so progress can stand still
                        // for a tick; e.g. 97 plus 4 gives 101, which is pinned to 99 and ends the
                        // loop, so the simulation never reports 100.
                        val newProgress = (progress.value ?: 0) + random.nextInt(5)  // 随机增加0~4%
                        if (newProgress < 100) {
                            progress.value = newProgress
                        } else {
                            progress.value = 99
                            return@launch
                        }
                        delay(random.nextInt(100) + 100L)
                    }
                } catch (e: Exception) {
                    // 异常或被取消时重置进度
                    progress.value = 0
                }
            }
        } catch (e: Exception){
        }
    }

    // 取消时回调并停止进度模拟
    override fun onCancel() {
        cancelBlock()
        progressJob?.cancel("")
    }

    private val random by lazy { Random() }

    fun setProgress(progress: Int){
        try {
            // Values strictly between 0 and 100 show the popup if needed; anything else is clamped
            // to 0..100, e.g. 150 becomes 100 and -3 becomes 0, and the popup closes 500 ms later.
            if (progress > 0 && progress < 100){
                if (!isShowing) show()
                this.progress.value = progress
            } else {
                this.progress.value = if (progress < 0) 0 else if(progress > 100) 100 else progress
                activity.lifecycleScope.launch {
                    delay(500)
                    dismiss()
                }
            }
        }catch (e: Exception){
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
