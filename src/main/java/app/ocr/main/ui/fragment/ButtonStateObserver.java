/*
 * Keeps the fragment's submit button in step with an observed Boolean, swapping its image and its
 * enabled state together.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.ui.fragment.AiContentAddFragment;

import app.ocr.base.fragment.BaseBindingFragment;
import app.main.ui.databinding.ContentBinding;

public final class ButtonStateObserver implements Observer {
    public final AiContentAddFragment fragment;

    public ButtonStateObserver(AiContentAddFragment aiContentAddFragment) {
        this.fragment = aiContentAddFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingFragment fragment = this.fragment;
        // The value must be a non-null Boolean, because unboxing it in the if below throws on
        // null.
        Boolean enabled = (Boolean) obj;
        int i = AiContentAddFragment.DEFAULT_INDEX;
        if (enabled) {
            ((ContentBinding) fragment.getBinding()).submitButton.setImageResource(2131624518);
        } else {
            ((ContentBinding) fragment.getBinding()).submitButton.setImageResource(2131624517);
        }
        ((ContentBinding) fragment.getBinding()).submitButton.setEnabled(enabled);
    }
}
