/*
 * Maps smart-correction error codes to messages: code 400001 gets a fixed "empty content" text,
 * and any other code uses the parent message, or a string resource when that message is empty.
 */
package com.solnoren.aiocr.model.ex

import app.core.ocr.ui.viewmodel.AppContextHolder
import android.text.TextUtils
import com.solnoren.frame.exception.AppException
import com.hd.rectificationlib.R

/**
 * 智能校正相关接口错误
 *
 * @param errorCode Int
 */
class CorrectionException(errorCode: Int) : AppException(errorCode) {
	override val message: String?
		get() {
			if (errorCode == 400001) {
				return "识别内容为空"
			} else {
				val message = super.message
				return if (TextUtils.isEmpty(message)) AppContextHolder.context.resources.getString(R.string.better_error_serer) else message
			}
		}
}
