/*
 * Copies a height field into a CustomSpecFragment after each edit. It shows secondIcon only while
 * there is text, writes the number to the pixel or millimetre height according to the toggle's
 * tab, then revalidates.
 */
package app.ocr.main.ui.fragment.identification

import app.main.ui.databinding.EditFormBinding6
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.solnoren.aiocr.ui.view.CustomToggleButton

/**
 * 描述：高度输入框的监听器
 */
class HeightTabWatcher(val binding: EditFormBinding6, val state: CustomSpecFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val input = s.toString()
        ViewVisibilityUtils.setVisible(binding.secondIcon,!TextUtils.isEmpty(input))
        // Only the current tab's field changes: typing 413 on LEFT sets heightPx to 413 and
        // heightMm keeps its value. Empty text stores 0.
        when (binding.toggleButton.currentTab) {
            CustomToggleButton.Tab.LEFT -> state.heightPx = if (TextUtils.isEmpty(input)) 0 else input.toInt()
            else -> state.heightMm = if (TextUtils.isEmpty(input)) 0 else input.toInt()
        }
        CustomSpecFragment.validateInputs(state)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
