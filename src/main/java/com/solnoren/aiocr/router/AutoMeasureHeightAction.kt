/*
 * Opens the automatic height measurement route and forwards a height, its AreaUnit and the OCR
 * type as extras; the values are captured at construction and sent unchanged each time the action
 * is invoked.
 */
package com.solnoren.aiocr.router

import router.common.base.nav.builder.RouteBuilder
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.view.AreaUnit

/**
 * File to 导航到自动测量身高页面
 */
class AutoMeasureHeightAction(
    private val height: Float,
    private val unit: AreaUnit,
    private val ocrType: RCOcrType,
    private val context: AppCompatActivity
) : () -> Unit {

    override fun invoke() {
        RouteBuilder.build("/app/AUTO_MEASURE_HEIGHT")
            .withFloat("height", height)
            .withSerializable("unit", unit)
            .withSerializable("ocrType", ocrType)
            .navigation(context)
    }
}
