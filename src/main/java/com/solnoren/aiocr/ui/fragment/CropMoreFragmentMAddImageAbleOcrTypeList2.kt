/*
 * Lazily builds the six scan types that support camera capture. As a by-lazy delegate, it reads as
 * a plain list.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrType

/**
 * 支持相机拍摄扫描的类型
 */
internal val mAddImageAbleOcrTypeList by lazy {
    listOf(
        RCOcrType.CameraScan,
        RCOcrType.ContractScan,
        RCOcrType.BillScan,
        RCOcrType.TestPaperScan,
        RCOcrType.NoteScan,
        RCOcrType.PhotoScan,
    )
}
