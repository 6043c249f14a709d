/*
 * Passes every edit in the phone login input to the fragment's static helpers, first refreshing
 * the submit state and then the login text color.
 */
package app.ocr.main.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.solnoren.aiocr.ui.fragment.RCPhoneLoginFragment

/**
 * 这是一个监听输入框字符串变动的类，实现了TextWatcher接口，其中两个函数为空，afterTextChanged函数会刷新提交状态和登录文字颜色
 */
class PhoneTextWatcher(val fragment: RCPhoneLoginFragment) : TextWatcher{
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        RCPhoneLoginFragment.refreshSubmitState(fragment)
        RCPhoneLoginFragment.refreshLoginTextColor(fragment)

    }

}
