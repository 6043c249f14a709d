/*
 * Opens the AR area measurement route and then finishes the calling activity, so it is removed
 * from the back stack.
 */
package com.solnoren.aiocr.router

import router.common.base.nav.builder.RouteBuilder
import androidx.appcompat.app.AppCompatActivity

/**
 * File to 导航到AR面积测量页面
 */
class MeasureArAreaAction1(
    private val context: AppCompatActivity
) : () -> Unit {

    override fun invoke() {
        RouteBuilder.build("/app/MEASURE_AR_AREA")
            .navigation(context)
        context.finish()
    }
}
