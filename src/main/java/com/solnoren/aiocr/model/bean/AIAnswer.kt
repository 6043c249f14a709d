/*
 * Mutable answer record; new instances default to a waiting question with an empty question list
 * and no date.
 */
package com.solnoren.aiocr.model.bean

data class AIAnswer(
    var output: String,
    var dataType: AIDataType = AIDataType.QUESTION,
    var questionList: MutableList<String?> = ArrayList(),
    var status: TaskStatus = TaskStatus.WAIT,
    var date: String? = null
)
