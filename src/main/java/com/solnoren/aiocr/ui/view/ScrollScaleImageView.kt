package com.solnoren.aiocr.ui.view

import android.content.Context
import android.util.AttributeSet
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/** The zoomable, pannable picture of the OCR scan page (a large photo shown by tiles). */
class ScrollScaleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SubsamplingScaleImageView(context, attrs)
