package com.app.common.ui.ext

import android.view.View
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ui.kit.ext.view.clickNoRepeat
import com.solnoren.aiocr.model.bean.RCOcrType

/** A click listener that ignores repeated taps in quick succession. */
fun View.debounceSel(block: (View) -> Unit) = clickNoRepeat(block = block)

/** Shows the string resource [resId] as a toast. */
fun showToastRes(resId: Int) = AppContextHolder.showToastRes(resId)

/** The pay-page entrance name of [ocrType]. */
fun getOcrEntrance(ocrType: RCOcrType): String = AppContextHolder.getEntrance(ocrType)
