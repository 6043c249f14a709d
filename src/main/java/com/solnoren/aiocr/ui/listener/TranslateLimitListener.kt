/*
 * Decides whether a limited translation feature may be used, and when it may not, sends the user
 * to the VIP page. rule gates types 1033 and 1027 on VIP status. intercept stores the entrance in
 * the shared CommonStrings fields, tracks the page and then navigates.
 */
package com.solnoren.aiocr.ui.listener

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.common.base.helper.CommonStrings
import app.ocr.data.source.local.AppSettings
import base.navigation.core.helper.Router

import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.utils.Tracker
import com.hd.trans.limit4Use.Limit4UseListenner

class TranslateLimitListener private constructor() : Limit4UseListenner {


    companion object {
        /**
         * One shared instance, created on first access under a lock.
         */
        val instance: TranslateLimitListener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TranslateLimitListener()
        }
    }

    override fun rule(type: Int): Boolean {
        // Every type other than 1033 and 1027 is allowed without VIP.
        return when (type) {
            1033 -> {
                AppSettings.userPref.isVip()
            }
            1027 -> {
                AppSettings.userPref.isVip()
            }
            else -> {
                true
            }
        }
    }

    override fun intercept(type: Int) {
        val context = AppContextHolder.getContext()
        val entranceCode = AppContextHolder.getEntrance(
            when (type) {
                1033 -> RCOcrType.SimultaneousInterpretation
                else -> RCOcrType.VoiceTranslate
            }
        )
        val entranceName = ""
        val dismiss = true
        val showDialog = true
        CommonStrings.second = entranceCode
        CommonStrings.first = entranceName
        if (CommonStrings.second.isNotEmpty()) {
            Tracker.trackPage("页面收银台", CommonStrings.second, CommonStrings.entranceExtra)
        }
        // Because dismiss is true, showUpgrade and isWend are both sent as false, while showDialog
        // is sent as true.
        Router.build("/app/vip_b").withBoolean("showUpgrade", !dismiss)
            .withBoolean("isWend", !dismiss).withBoolean("showDialog", showDialog)
            .navigation(context)
    }

    override fun success(type: Int, count: Int, useRight: Long) {
    }
}
