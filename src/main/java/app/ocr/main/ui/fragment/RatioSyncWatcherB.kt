/*
 * Turns a width typed into the watched field into a height with the same aspect ratio and writes
 * it to mNameEdit. It acts only while the fragment's isTextWatcherEnabled is true. It uses the
 * fragment's shared isSizeDirty flag so that text written by either watcher is not recalculated by
 * the other.
 */
package app.ocr.main.ui.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.main.ui.databinding.FormBinding2
import com.solnoren.aiocr.ui.fragment.SingleImageConvertFragment
import kotlin.math.roundToInt

class RatioSyncWatcherB(val fragment: SingleImageConvertFragment, val binding: FormBinding2) : TextWatcher {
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
                    binding.mNameEdit.setText(null)
                } else {
                    // toInt throws NumberFormatException on text that is not a plain Int.
                    val targetWidth = s.toString().toInt()
                    // Multiplying by 1f makes the division floating point. For a 400x300 image, a
                    // width of 200 gives 200 * 300 / 400 = 150.
                    val value = targetWidth * 1f * fragment.viewModel.height / fragment.viewModel.width
                    val targetHeight = value.roundToInt()
                    binding.mNameEdit.setText(targetHeight.toString())

                    // Here the fragment is told the typed width, not the computed height.
                    fragment.setCheckedNoChecking(fragment, targetWidth)
                }
            }
        }
    }
}
