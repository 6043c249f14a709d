package app.ocr.main.model.repository.impl

import app.core.base.data.repository.ai.AIRepository
import app.core.data.network.api.ChatApi
import com.solnoren.aiocr.model.bean.AITaskResp

class AIAnswerRepositoryImpl(private val answerService: ChatApi) : AIRepository {

    // No system prompt is sent; the field is left out of the form.
    override suspend fun chatWithHistory(history: String?, prompt: String): AITaskResp =
        answerService.chatWithHistory(prompt, history, null)

    override suspend fun douBaoChat(prompt: String): AITaskResp = answerService.chatWithDoubao(prompt)
}
