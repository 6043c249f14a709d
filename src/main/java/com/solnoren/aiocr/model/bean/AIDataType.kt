/*
 * Numbered kinds of answer entry, where each constant carries a fixed integer code.
 */
package com.solnoren.aiocr.model.bean

enum class AIDataType(var dataType: Int) {
    QUESTION(0),
    ANSWER(1),
    DEFAULT(2),
}
