package com.solnoren.aiocr.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Phone number input that shows the digits grouped 3-4-4 ("138 1234 5678"); callers strip the
 * spaces when they read the number.
 */
class PhoneEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) {
                    return
                }
                val digits = s.toString().replace(" ", "")
                val grouped = StringBuilder()
                for (i in digits.indices) {
                    if (i == 3 || i == 7) {
                        grouped.append(' ')
                    }
                    grouped.append(digits[i])
                }
                if (grouped.toString() != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, grouped)
                    formatting = false
                }
            }
        })
    }
}
