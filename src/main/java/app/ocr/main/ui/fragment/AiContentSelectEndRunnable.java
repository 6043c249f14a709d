/*
 * Runnable that, when run, opens the soft keyboard on a content edit field and then moves that
 * field's cursor past its last character.
 */
package app.ocr.main.ui.fragment;

import android.widget.EditText;

import com.solnoren.aiocr.ui.fragment.AiContentAddFragment;

import app.ocr.base.fragment.BaseBindingFragment;
import app.main.ui.databinding.ContentBinding;
import app.core.ocr.ui.viewmodel.AppContextHolder;

public final class AiContentSelectEndRunnable implements Runnable {
    public final ContentBinding dataBinding;
    public final AiContentAddFragment fragment;

    public AiContentSelectEndRunnable(ContentBinding dataBinding, AiContentAddFragment fragment) {
        this.dataBinding = dataBinding;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseBindingFragment<?> baseFragment = this.fragment;
        AppContextHolder.showKeyboard(this.dataBinding.contentEdit);
        // Move the cursor to the end of the text.
        EditText text = ((ContentBinding) baseFragment.getBinding()).contentEdit;
        // The keyboard is opened for the field of the binding captured at construction, but the
        // cursor is set on the fragment's current binding. For text "abc" the length is 3, so the
        // cursor lands after "c". For empty text it is 0.
        text.setSelection(text.getText().length());
    }
}
