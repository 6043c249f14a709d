/*
 * Binding base of a confirmation dialog: it keeps the dialog's confirm, cancel, content and title
 * text views, and leaves setting the click listener to a subclass.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public final TextView confirmButton;
    public final TextView cancelButton;
    public final TextView contentView;
    public final TextView titleView;
    /**
     * Nothing here assigns this listener, so it stays null until a subclass sets it.
     */
    protected View.OnClickListener mClickListener;

    public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmButton,
            TextView cancelButton, TextView contentView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
