/*
 * After every edit, the phone login submit state is checked again by passing the watched fragment
 * to the fragment class's refreshSubmitState; the before and during hooks do nothing.
 */
package app.ocr.main.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.solnoren.aiocr.ui.fragment.RCPhoneLoginFragment

class PhoneLoginTextWatcher2(val fragment:RCPhoneLoginFragment ) : TextWatcher {
    override fun beforeTextChanged(
        s : CharSequence?,
        start : Int,
        count : Int,
        after : Int
    ) {

    }

    override fun onTextChanged(
        s : CharSequence?,
        start : Int,
        before : Int,
        count : Int
    ) {

    }

    override fun afterTextChanged(s : Editable?) {
        RCPhoneLoginFragment.refreshSubmitState(fragment)
    }

}
