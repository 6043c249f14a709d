package com.app.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the AI assistant result popup: the close icon, the result text, the report link
 * and the again, stop, copy and replace actions.
 */
public abstract class PopAiContentAssistantResultBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final EditText etResult;
    public final TextView tvReport;
    public final TextView btnAgain;
    public final TextView btnStop;
    public final TextView btnCopy;
    public final TextView btnReplace;

    protected PopAiContentAssistantResultBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivClose,
            EditText etResult,
            TextView tvReport,
            TextView btnAgain,
            TextView btnStop,
            TextView btnCopy,
            TextView btnReplace) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.etResult = etResult;
        this.tvReport = tvReport;
        this.btnAgain = btnAgain;
        this.btnStop = btnStop;
        this.btnCopy = btnCopy;
        this.btnReplace = btnReplace;
    }
}
