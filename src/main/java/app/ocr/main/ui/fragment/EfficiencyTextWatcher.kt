/*
 * Mirrors an edit box into saved settings. Each change updates the character count shown on the
 * fragment, and after each edit the text is stored in the prompt setting chosen by the fragment's
 * ocrType.
 */
package app.ocr.main.ui.fragment

import android.text.Editable
import android.text.TextWatcher

import app.ocr.data.source.local.AppSettings

import com.solnoren.aiocr.ui.fragment.AIEfficiencyFragment

class EfficiencyTextWatcher(private val fragment: AIEfficiencyFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null text counts as 0 characters.
        fragment.mDataBinding.tvInputCount.text = (s?.length?:0).toString()
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        // Each type keeps its own saved input
        when (fragment.ocrType.ordinal) {
            131 -> {
                AppSettings.videoPrompt = text
            }
            132 -> {
                AppSettings.emailPrompt = text
            }
            133 -> {
                AppSettings.travelPrompt = text
            }
            else -> {
                // Any ordinal other than 131, 132 or 133 is saved here.
                AppSettings.weeklyPrompt = text
            }
        }
    }
}
