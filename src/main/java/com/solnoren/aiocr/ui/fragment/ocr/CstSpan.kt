/*
 * An EasyEditSpan carrying the RCWordsPosition of the text it marks.
 */
package com.solnoren.aiocr.ui.fragment.ocr

import android.text.style.EasyEditSpan

import com.solnoren.aiocr.model.bean.RCWordsPosition

class CstSpan(val position: RCWordsPosition) : EasyEditSpan()
