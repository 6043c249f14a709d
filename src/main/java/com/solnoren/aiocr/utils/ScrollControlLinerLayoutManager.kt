package com.solnoren.aiocr.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list layout of the document result pages; the page indicators read its first
 * (completely) visible position.
 */
class ScrollControlLinerLayoutManager(context: Context) : LinearLayoutManager(context)
