/*
 * An EditText that reports each new selection start and end to the optional onSelectionChange
 * listener after the default handling runs.
 */
package com.solnoren.aiocr.ui.fragment.ocr

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class SelectionEditText(context: Context, attr: AttributeSet) : AppCompatEditText(context, attr) {

    var onSelectionChange: ((Int, Int) -> Unit)? = null

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        onSelectionChange?.invoke(selStart, selEnd)
    }

}
