/*
 * Editor action listener for the phone login form. When the keyboard action is 5, it simulates a
 * click on the form's titleText view.
 */
package app.ocr.main.ui.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solnoren.aiocr.ui.fragment.RCPhoneLoginFragment;
import app.main.ui.databinding.FormBinding;
import app.ocr.base.fragment.BaseBindingFragment;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final RCPhoneLoginFragment fragment;
    public ImeDoneListener(final RCPhoneLoginFragment phoneFragment) {
        super();
        this.fragment = phoneFragment;
    }
    @Override
    public final boolean onEditorAction(TextView editTextView, int actionId, KeyEvent keyEvent) {
        BaseBindingFragment fragment = this.fragment;
        // 5 = EditorInfo.IME_ACTION_NEXT
        if (actionId == 5) {
            ((FormBinding) fragment.getBinding()).titleText.performClick();
        }
        // Returning true marks every editor action as handled, including actions other than 5, so
        // the default keyboard handling does not run for any of them.
        return true;
    }
}
