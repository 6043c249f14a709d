/*
 * Two function slots, each mapped to a fixed string value.
 */
package com.solnoren.aiocr.model.bean

enum class RCFunctionType(var value: String) {
    FIRSTFUN("firstFun"),

    SECONDFUN("secondFun");
}
