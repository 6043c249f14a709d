/*
 * Defers a call to applyText on a fragment until run() is invoked; whatever executes this Runnable
 * decides when and on which thread that happens.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.AgreeWebFragment;
import com.solnoren.aiocr.ui.fragment.RCSuggestionFragment;

public final class WebFragmentRunnable implements Runnable {
    public final AgreeWebFragment fragment;
    public final String text;

    public WebFragmentRunnable(AgreeWebFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void run() {
        // The assignment compiles only because AgreeWebFragment is a subtype of
        // RCSuggestionFragment.
        RCSuggestionFragment suggestionFragment = this.fragment;
        suggestionFragment.applyText(this.text);
    }
}
