/*
 * Builds a new list of six fixed RCOcrType values on each call, in the order shown.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrType

object AddImageAbleOcrTypeList : () -> List<RCOcrType> {
    override fun invoke(): List<RCOcrType> {
        return listOf(RCOcrType.CameraScan, RCOcrType.ContractScan, RCOcrType.BillScan, RCOcrType.TestPaperScan, RCOcrType.NoteScan, RCOcrType.PhotoScan)
    }

}
