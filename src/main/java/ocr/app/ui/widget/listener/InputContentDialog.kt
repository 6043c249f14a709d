/*
 * Bottom dialog that asks for one line of text. The title is shown in errorText and the starting
 * text is pre-filled. Input is capped at max characters, 24 by default, and a counter watcher
 * follows it. The left label closes the dialog, and the right label hands the trimmed, non-empty
 * text to block. show() opens the dialog at full width and then raises the soft keyboard.
 */
package ocr.app.ui.widget.listener

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import app.base.views.dialog.BottomDialog
import app.main.ui.databinding.InputDialogBinding
import core.common.android.view.ext.singleClick as util
import com.solnoren.aiocr.R

/**
 * 输入
 */
class InputContentDialog(
    context: Context,
    title: String,
    text: String = "",
    max: Int = 24,
    block: (String) -> Unit
) :
    BottomDialog<InputDialogBinding>(context, LayoutInflater.from(context).inflate(R.layout.input_dialog, null), false) {

    init {
        mDataBinding.inputText.addTextChangedListener(CounterTextWatcher(this, max))
        mDataBinding.errorText.setText(title)
        mDataBinding.inputText.setText(text)
        if (text.isNotEmpty()) {
            // Puts the cursor after the pre-filled text, so typing appends; skipped when there is
            // no starting text.
            mDataBinding.inputText.setSelection(text.length)
        }
        // Blocks typing or pasting past max, so the counter never has to handle more than max
        // characters.
        mDataBinding.inputText.filters = arrayOf(InputFilter.LengthFilter(max))
        mDataBinding.leftLabel.util {
            dismiss()
        }
        mDataBinding.rightLabel.util {
            // Input of only spaces trims to empty and leaves the dialog open, so block never
            // receives an empty string.
            val mapString = mDataBinding.inputText.text.toString().trim()
            if (mapString.isEmpty()) {
                return@util
            }
            // Dismisses before running block, so block sees the dialog already closed.
            dismiss()
            block.invoke(mapString)
        }
    }

    fun show() = showFullWidth()

    override fun showFullWidth() {
        super.showFullWidth()
        // Waits 120 ms after the dialog is shown before asking for the keyboard; any exception
        // from this is ignored.
        mDataBinding.inputText.postDelayed({
            try {
                mDataBinding.inputText.performClick()
                (mDataBinding.inputText.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager).showSoftInput(mDataBinding.inputText, 0)
            } catch (e: Exception) {
            }
        }, 120)
    }
}
