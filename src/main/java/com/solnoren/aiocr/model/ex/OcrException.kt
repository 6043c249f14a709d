/*
 * Maps OCR interface error codes to fixed Chinese messages. Codes without a match fall back to the
 * parent message, then to a string resource when that is empty, and are logged before being
 * returned.
 */
package com.solnoren.aiocr.model.ex

import app.core.ocr.ui.viewmodel.AppContextHolder
import android.text.TextUtils
import android.util.Log
import com.solnoren.frame.exception.AppException
import com.hd.rectificationlib.R

/**
 * OCR相关接口错误
 *
 * @param errorCode Int
 */
class OcrException(errorCode: Int) : AppException(errorCode) {
	override val message: String?
		get() {
			// The table covers 20005 through 20027 but skips 20026, so 20026 takes the else branch
			// like any unknown code.
			val errMsg = when (errorCode) {
				20005 -> "文件名重复"
				20006 -> "文件夹名重复"
				20007 -> "文件下载失败"
				20008 -> "图片尺寸太小"
				20009 -> "文件大小超出限制(50M)"
				20010 -> "文件大小超出限制(20M)"
				20011 -> "图片尺寸超过限制"
				20012 -> "转换失败"
				20013 -> "识别内容为空"
				20014 -> "提取视频声音失败"
				20015 -> "暂不支持大于200M的音频"
				20016 -> "图片压缩失败"
				20017 -> "图片修改尺寸失败"
				20018 -> "参数错误"
				20019 -> "不支持的图片尺寸"
				20020 -> "获取证件照失败"
				20021 -> "照片尺寸过小,不支持修复"
				20022 -> "不支持的照片尺寸"
				20023 -> "PDF文件不包含图片"
				20024 -> "提取PDF页失败"
				20025 -> "PDF合并失败"
				20027 -> "密码错误"
				else -> {
					var message = super.message
					if (TextUtils.isEmpty(message)) {
						message = AppContextHolder.context.resources.getString(R.string.better_error_serer)
					}
					Log.i("TAG", "arename: ${message}")
					message
				}
			}
			return errMsg
		}
}
