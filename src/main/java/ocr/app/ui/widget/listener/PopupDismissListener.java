/*
 * When the AI content result popup is dismissed, this cancels the view model's current task and
 * resets the background alpha to 1.0.
 */
package ocr.app.ui.widget.listener;

import android.widget.PopupWindow;

import com.solnoren.aiocr.ui.dialog.AiContentRelustPop;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final AiContentRelustPop popup;

    @Override
    public final void onDismiss() {
        AiContentRelustPop this$0 = this.popup;
        int i = AiContentRelustPop.initialState;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Cancelling here covers every dismissal path, so a running task does not outlive its
        // popup.
        this$0.getAiViewModel().cancelCurrentTask();
        this$0.setBackgroundAlpha(1.0f);
    }

    public PopupDismissListener(AiContentRelustPop aiContentRelustPop) {
        this.popup = aiContentRelustPop;
    }
}
