/*
 * Invoking it builds the "/app/MEASURE_DB" route through CursorColumns and calls navigation with
 * the held activity.
 */
package com.solnoren.aiocr.router

import app.base.common.router.ext.CursorColumns
import androidx.appcompat.app.AppCompatActivity

class RouterUtilsToMeasureDb(
    private val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        CursorColumns.build("/app/MEASURE_DB")
        .navigation(activity);
    }
}
