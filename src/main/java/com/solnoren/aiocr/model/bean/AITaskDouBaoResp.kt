/*
 * Immutable record pairing an id and an event name with one streamed fragment payload.
 */
package com.solnoren.aiocr.model.bean

data class AITaskDouBaoResp(
    val id: String,
    val event: String,
    val data: AITaskSseFrg
)
