/*
 * Takes a chosen document path and opens the document translation route, unless the user is not a
 * VIP and has no free uses left for the menu's OCR type, in which case it sets the cashier
 * entrance and opens the VIP page.
 */
package com.solnoren.aiocr.router

import app.common.base.helper.CommonStrings
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import router.common.base.nav.builder.RouteBuilder
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.utils.Tracker

/** 去翻译文档 */
class FunctionAction7(
    private val homeMenu: HomeMenu,
    private val activity: AppCompatActivity
) : (String) -> Unit {

    override fun invoke(path: String) {
        // The menu must carry an OCR type; a null one throws NullPointerException before any check
        // is made.
        val ocrType: RCOcrType = homeMenu.ocrType!!
        // 判断是否会员或免费次数
        if (AppSettings.getUserPref().isVip
                .not() && !Config.hasFreeTimes(ocrType)
        ) {
            // 显示收费页面
            CommonStrings.entrance = AppContextHolder.getEntrance(ocrType)
            // The entrance comes from the OCR type and firstValue is cleared before tracking; the
            // cashier event is sent only when an entrance was found.
            CommonStrings.firstValue = ""
            if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                Tracker.trackCashier(
                    "页面收银台",
                    CommonStrings.entrance,
                    CommonStrings.thirdValue
                )
            }

            RouteBuilder.build("/app/vip_b")
                .withBoolean("showUpgrade", false)
                .withBoolean("isWend", false)
                .withBoolean("showDialog", true)
                .navigation(activity)
        } else {
            // 跳转到文档翻译页面
            Config.decrementFreeTimes(ocrType)
            // The free-use count is decremented before navigating on this branch, which VIP users
            // also take.
            RouteBuilder.build("/app/uploadDoc2TranslateNew")
                .withSerializable("paramTwo", ocrType)
                .withString("path", path)
                .withString("pdf_password", "")
                .navigation(activity)
        }
    }
}
