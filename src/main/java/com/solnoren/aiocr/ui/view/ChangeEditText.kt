/*
 * An AppCompatEditText that attaches an ImageListHost wrapping itself as a text watcher and holds
 * an optional onEditChange callback for callers to set.
 */
package com.solnoren.aiocr.ui.view

import common.widget.text.edit.watcher.ImageListHost

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class ChangeEditText : AppCompatEditText {

    var onEditChange: ((String) -> Unit)? = null

    init {
        // Runs for both constructors.
        addTextChangedListener(ImageListHost(this))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)
}
