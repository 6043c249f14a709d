/*
 * Observer that passes each String emitted by the observed data to its AiContentAddFragment, which
 * inserts it at the text cursor.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.ui.fragment.AiContentAddFragment;

public final class AiContentObserver2 implements Observer<String> {
    public final AiContentAddFragment fragment;

    public AiContentObserver2(AiContentAddFragment aiContentAddFragment) {
        this.fragment = aiContentAddFragment;
    }

    @Override
    public final void onChanged(String obj) {
        AiContentAddFragment this_apply = this.fragment;
        String str = (String) obj;
        int i = AiContentAddFragment.DEFAULT_INDEX;
        // The value is passed on as it arrives, with no check or change, so a null emission
        // reaches insertTextAtCursor as null.
        this_apply.insertTextAtCursor(str);
    }
}
