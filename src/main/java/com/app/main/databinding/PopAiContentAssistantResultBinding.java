package com.app.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
    /** The result text under its other name. */
    public final EditText tvContent;
    /** The bar shown while the answer is coming (stop). */
    public final ConstraintLayout clBottom;
    /** The bar shown once the answer is complete (again, copy, replace). */
    public final ConstraintLayout clBottomSuccess;

    protected PopAiContentAssistantResultBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivClose,
            EditText etResult,
            TextView tvReport,
            TextView btnAgain,
            TextView btnStop,
            TextView btnCopy,
            TextView btnReplace,
            ConstraintLayout clBottom,
            ConstraintLayout clBottomSuccess) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.etResult = etResult;
        this.tvReport = tvReport;
        this.btnAgain = btnAgain;
        this.btnStop = btnStop;
        this.btnCopy = btnCopy;
        this.btnReplace = btnReplace;
        this.tvContent = etResult;
        this.clBottom = clBottom;
        this.clBottomSuccess = clBottomSuccess;
    }
}
