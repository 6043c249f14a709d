/*
 * Dialog fragment for entering one line of text. The starting text comes from the "default"
 * argument, and the confirm view stays disabled while the trimmed input is blank. onComplete
 * rejects input that contains any character from a fixed set. Otherwise it passes the input to the
 * listener and dismisses.
 */
package ocr.app.ui.widget.listener

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.os.bundleOf

import java.util.regex.Pattern

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.ClearEditFormBinding
import app.base.views.dialog.MonthDialogBase

class TextInputDialog :
    MonthDialogBase<ClearEditFormBinding>(2131493270),
    CancelListener {

    companion object {
        const val DEFAULT_POSITION: Int = 0

        /**
         * Passing the default through arguments lets it survive fragment recreation, because the
         * framework restores arguments but not constructor fields.
         */
        fun newInstance(default: String): TextInputDialog {
            return TextInputDialog().apply {
                arguments = bundleOf("default" to default)
            }
        }
    }

    private var listener: OnTextConfirmListener? = null
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var defaultText: String
    fun setListener(listener: OnTextConfirmListener) {
        this.listener = listener
    }

    /**
     * Greys out the confirm view at 60% opacity. afterTextChanged undoes this once the input holds
     * non-blank text.
     */
    fun disableConfirm() {
        binding.hintText.isEnabled = false
        binding.hintText.alpha = 0.6f
    }

    override fun onCancel() {
        dismiss()
    }

    interface OnTextConfirmListener {
        fun onTextConfirmed(text: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defaultText = arguments?.getString("default") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.setItem(this)
        binding.inputEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                if (s.toString().trim().isEmpty()) {
                    disableConfirm()
                } else {
                    binding.hintText.isEnabled = true
                    binding.hintText.alpha = 1.0f
                }
            }

        })
        // Disabling must come before setText. setText fires afterTextChanged, which re-enables
        // confirm for a non-blank default, while an empty default leaves it disabled.
        disableConfirm()
        binding.inputEdit.setText(defaultText)

    }

    override fun onComplete() {

        val inputVal = binding.inputEdit.text.toString().trim()

        // Reject input containing special characters or line breaks
        val ps =
            Pattern.compile("[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t")
        val splMatcher = ps.matcher(inputVal)
        if (splMatcher.find()) {
            AppContextHolder.showToast(getString(2131822087))
            return
        }

        // The listener is optional. Without one, the dialog just dismisses.
        listener?.onTextConfirmed(inputVal)
        dismiss()
    }
}
