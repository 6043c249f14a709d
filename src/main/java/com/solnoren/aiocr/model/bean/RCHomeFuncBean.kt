package com.solnoren.aiocr.model.bean

/**
 * Both values are plain Ints, so passing them in swapped order still compiles.
 */
data class RCHomeFuncBean(
        val icon: Int, val text: Int
)
