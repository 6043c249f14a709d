package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCFuncBean
import com.solnoren.aiocr.model.bean.RCOcrType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 8: a train ticket, a VAT invoice and a licence plate, each picked in the camera from its Home entry, are read into their records. */
class OcrTicketTypesFromHomeTest : OcrFromHomeBase() {

    @Test
    fun ticketInvoiceAndPlateAreRead() {
        for ((type, func, text) in listOf(Triple(RCOcrType.OCR_HCP, RCFuncBean.OCR_HCP, "TRAIN G1234"),
                Triple(RCOcrType.OCR_ZZS, RCFuncBean.OCR_ZZS, "INVOICE 880021"), Triple(RCOcrType.OCR_CP, RCFuncBean.OCR_CP, "AB 12345"))) {
            assertEquals(type.name, text, saved(recognise(type, text, func = func)).textContent)
        }
    }
}
