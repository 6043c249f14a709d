/*
 * Wrapper that holds a mutable ArrayList of AiTaskDouBaoConnect entries under aiList.
 */
package com.solnoren.aiocr.model.bean

data class AiDouBaoList(
    var aiList: ArrayList<AiTaskDouBaoConnect>
)
