/*
 * Holds the eight views of a dialog layout as final public fields, which a binding subclass looks
 * up and passes to the protected constructor. It declares no bindable variables and no binding
 * logic of its own.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that SearchBarBinding4 binds: the views it holds and the variables it sets.
 */
public abstract class DialogBinding extends ViewDataBinding {
    public final android.widget.LinearLayout btnSelectUnit;
    public final com.solnoren.frame.views.ClearEditTextView etFolderName;
    public final android.widget.ImageView ivUnit;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvCrateFolder;
    public final android.widget.TextView tvSure;
    public final android.widget.TextView tvUnit;
    public final android.view.View viewDivider;

    /**
     * Subclasses must pass the views in this exact parameter order. The six text and image views
     * share few types, so two same-typed arguments that are swapped would still compile and bind
     * the wrong view.
     */
    protected DialogBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout btnSelectUnit,
            com.solnoren.frame.views.ClearEditTextView etFolderName,
            android.widget.ImageView ivUnit,
            android.widget.TextView tvCancel,
            android.widget.TextView tvCrateFolder,
            android.widget.TextView tvSure,
            android.widget.TextView tvUnit,
            android.view.View viewDivider) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.btnSelectUnit = btnSelectUnit;
        this.etFolderName = etFolderName;
        this.ivUnit = ivUnit;
        this.tvCancel = tvCancel;
        this.tvCrateFolder = tvCrateFolder;
        this.tvSure = tvSure;
        this.tvUnit = tvUnit;
        this.viewDivider = viewDivider;
    }
}
