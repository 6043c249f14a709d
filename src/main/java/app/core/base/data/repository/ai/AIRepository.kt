package app.core.base.data.repository.ai

import com.solnoren.aiocr.model.bean.AITaskResp

/**
 * AI chat calls of the chat screens. The answer's code is checked by the caller (isSuccess,
 * 101227 for maintenance).
 */
interface AIRepository {
    suspend fun chatWithHistory(history: String?, prompt: String): AITaskResp

    suspend fun douBaoChat(prompt: String): AITaskResp
}
