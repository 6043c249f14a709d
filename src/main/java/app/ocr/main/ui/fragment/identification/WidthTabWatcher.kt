/*
 * Copies a width field into a CustomSpecFragment after each edit. It shows thirdIcon only while
 * there is text, stores the number as a pixel or millimetre width depending on the toggle's tab,
 * and then revalidates.
 */
package app.ocr.main.ui.fragment.identification

import app.main.ui.databinding.EditFormBinding6
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.solnoren.aiocr.ui.view.CustomToggleButton

/**
 * 描述：宽度输入框的监听器
 */
class WidthTabWatcher(val binding: EditFormBinding6, val state: CustomSpecFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val input = s.toString()
        ViewVisibilityUtils.setVisible(binding.thirdIcon,!TextUtils.isEmpty(input))
        // Only the active tab's width is written: typing 295 on LEFT sets widthPx to 295 and
        // leaves widthMm unchanged. Empty text gives 0.
        when (binding.toggleButton.currentTab) {
            CustomToggleButton.Tab.LEFT -> state.widthPx = if (TextUtils.isEmpty(input)) 0 else input.toInt()
            else -> state.widthMm = if (TextUtils.isEmpty(input)) 0 else input.toInt()
        }
        CustomSpecFragment.validateInputs(state)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
