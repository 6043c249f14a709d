/*
 * Invoking it calls navigation on the "/app/UpdateImage" route with the held activity, passing
 * funname as the "funname" string extra.
 */
package com.solnoren.aiocr.router

import app.base.common.router.ext.CursorColumns
import androidx.appcompat.app.AppCompatActivity

class RouterUtilsToUpdateImage(
    private val funname: String,
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        CursorColumns.build("/app/UpdateImage").withString("funname", funname).navigation(activity)
    }
}
