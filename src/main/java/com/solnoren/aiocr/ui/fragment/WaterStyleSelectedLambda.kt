/*
 * Forwards a chosen water style and the fragment's waterIndex() to the page helper, only when it
 * is a WaterPageHelper.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.WaterPageHelper
import com.solnoren.aiocr.ui.dialog.WaterStyle

class WaterStyleSelectedLambda(private val fragment: MainFunctionFragment) : (WaterStyle) -> Unit {
    override fun invoke(style: WaterStyle) {
        (fragment.pageHelper as? WaterPageHelper)?.showWaterStyle(style, fragment.waterIndex())
    }
}
