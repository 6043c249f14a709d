/*
 * Immutable data holder for an output string, a reasoning string and three integer fields.
 */
package com.solnoren.aiocr.model.bean

data class DoubaoResponse(
    val output: String,
    val index: Int,
    val stop: Int,
    val finish: Int,
    val reasoning: String
)
