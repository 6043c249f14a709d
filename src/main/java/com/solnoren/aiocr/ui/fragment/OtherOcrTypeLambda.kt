/*
 * Maps a function item's ordinal to an OCR type: ordinals 24 through 36 each select one type, and
 * every other ordinal falls back to OCR_CAI_PIN.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCFuncBean
import com.solnoren.aiocr.model.bean.RCOcrType

/**
 * 按功能项的序号返回对应的 OCR 类型。
 */
class OtherOcrTypeLambda(
        /** 输入：功能项数据。 */
        private val funcBean: RCFuncBean) : () -> RCOcrType {
    override fun invoke(): RCOcrType {
        // Example: ordinal 35 yields OCR_VIN, while 0 or 37 reaches else and yields OCR_CAI_PIN,
        // the same as 24.
        return when(funcBean.ordinal){
            24 -> RCOcrType.OCR_CAI_PIN
            25 -> RCOcrType.OCR_DIBIAO
            26 -> RCOcrType.OCR_NET_IMAGE_TEXT
            27 -> RCOcrType.OCR_SHANG_BIAO
            28 -> RCOcrType.OCR_HCP
            29 -> RCOcrType.OCR_CZCP
            30 -> RCOcrType.OCR_DEFP
            31 -> RCOcrType.OCR_ZZS
            32 -> RCOcrType.OCR_CX
            33 -> RCOcrType.OCR_CP
            34 -> RCOcrType.OCR_DCP
            35 -> RCOcrType.OCR_VIN
            36 -> RCOcrType.OCR_CST_FP
            else -> RCOcrType.OCR_CAI_PIN
        }
    }
}
