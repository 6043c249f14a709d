/*
 * Only finishes the stored activity; it opens nothing, so as a callback it simply closes the
 * current page.
 */
package com.solnoren.aiocr.router

import androidx.appcompat.app.AppCompatActivity

/**
 * File to 关闭当前页面
 */
class MeasureArAreaAction2(
    private val context: AppCompatActivity
) : () -> Unit {

    override fun invoke() {
        context.finish()
    }
}
