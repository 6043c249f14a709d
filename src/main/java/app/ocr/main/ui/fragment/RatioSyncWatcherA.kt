/*
 * Turns a height typed into the watched field into a width with the same aspect ratio and writes
 * it to mAddressEdit. It acts only while the fragment's isTextWatcherEnabled is true. It shares
 * the fragment's isSizeDirty flag with the paired watcher, so text written by one is not
 * recalculated by the other.
 */
package app.ocr.main.ui.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.main.ui.databinding.FormBinding2
import com.solnoren.aiocr.ui.fragment.SingleImageConvertFragment
import kotlin.math.roundToInt

class RatioSyncWatcherA(val fragment: SingleImageConvertFragment, val binding: FormBinding2) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (fragment.isTextWatcherEnabled) {
            // The paired field was just updated by the other watcher; skip this echo
            if (fragment.isSizeDirty) {
                fragment.isSizeDirty = false
            } else {
                // The flag is set before setText, so the change callback raised by that write
                // finds it true and clears it instead of recomputing.
                fragment.isSizeDirty = true

                if (TextUtils.isEmpty(s)) {
                    binding.mAddressEdit.setText(null)
                } else {
                    // toInt throws NumberFormatException on text that is not a plain Int.
                    val targetHeight = s.toString().toInt()
                    // Multiplying by 1f makes the division floating point. For a 400x300 image, a
                    // height of 150 gives 150 * 400 / 300 = 200.
                    val value = targetHeight * 1f * fragment.viewModel.width / fragment.viewModel.height
                    val targetWidth = value.roundToInt()
                    binding.mAddressEdit.setText(targetWidth.toString())

                    // The fragment is told the computed width.
                    fragment.setCheckedNoChecking(fragment, targetWidth)
                }
            }
        }
    }
}
