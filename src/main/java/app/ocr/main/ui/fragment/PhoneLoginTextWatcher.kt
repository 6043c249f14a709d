/*
 * Acts only after each edit is done: it refreshes the phone login fragment's submit state first
 * and then its login text color, and the other two callbacks do nothing.
 */
package app.ocr.main.ui.fragment

import android.text.Editable
import android.text.TextWatcher

import com.solnoren.aiocr.ui.fragment.RCPhoneLoginFragment

class PhoneLoginTextWatcher(private val fragment: RCPhoneLoginFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        RCPhoneLoginFragment.refreshSubmitState(fragment)
        RCPhoneLoginFragment.refreshLoginTextColor(fragment)
    }
}
