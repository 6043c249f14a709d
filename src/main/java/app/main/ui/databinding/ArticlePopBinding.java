/*
 * Holds eight views of the layout that its binding subclass finds and passes in: btnOpen, two
 * ConstraintLayouts, the etArticleName edit text, ivClose and three text views. They are stored as
 * public final fields for callers that reach views through the binding.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that FormBinding3 binds: the views it holds and the variables it sets.
 */
public abstract class ArticlePopBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView btnOpen;
    public final androidx.constraintlayout.widget.ConstraintLayout clEdittext1;
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    public final android.widget.EditText etArticleName;
    public final android.widget.ImageView ivClose;
    public final android.widget.TextView tvDialogTitle;
    public final android.widget.TextView tvDialogTv1;
    public final android.widget.TextView tvProductNameCount;

    protected ArticlePopBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatTextView btnOpen,
            androidx.constraintlayout.widget.ConstraintLayout clEdittext1,
            androidx.constraintlayout.widget.ConstraintLayout clTop,
            android.widget.EditText etArticleName,
            android.widget.ImageView ivClose,
            android.widget.TextView tvDialogTitle,
            android.widget.TextView tvDialogTv1,
            android.widget.TextView tvProductNameCount) {
        // Hands the root and localFieldCount to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored by its position. clEdittext1 and clTop share a type, as do
        // tvDialogTitle, tvDialogTv1 and tvProductNameCount, so passing them out of order would
        // compile and silently swap them.
        this.btnOpen = btnOpen;
        this.clEdittext1 = clEdittext1;
        this.clTop = clTop;
        this.etArticleName = etArticleName;
        this.ivClose = ivClose;
        this.tvDialogTitle = tvDialogTitle;
        this.tvDialogTv1 = tvDialogTv1;
        this.tvProductNameCount = tvProductNameCount;
    }
}
