/*
 * Finishes the held activity when invoked, as a no-argument function object.
 */
package com.solnoren.aiocr.router

import androidx.appcompat.app.AppCompatActivity

class RouterUtilsToMeasureArLength(
    private val activity: AppCompatActivity,

    ) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
