/*
 * Abstract binding that exposes an edit field, a label, a hint and a divider as fields fixed at
 * construction. It also holds a mutable CancelListener variable that a concrete subclass stores
 * through setItem.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import com.solnoren.frame.views.ClearEditTextView;

public abstract class ClearEditFormBinding extends androidx.databinding.ViewDataBinding {

    public final com.solnoren.frame.views.ClearEditTextView inputEdit;
    public final android.widget.TextView labelText;
    public final android.widget.TextView hintText;
    public final android.view.View divider;
    /**
     * Null until a subclass's setItem stores a value; no view is touched when it changes unless
     * that subclass schedules a rebind.
     */
    public ocr.app.ui.widget.listener.CancelListener item;

    public ClearEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ClearEditTextView inputEdit,
                                   TextView labelText,
                                   TextView hintText,
                                   View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.labelText = labelText;
        this.hintText = hintText;
        this.divider = divider;
    }

    public abstract void setItem(ocr.app.ui.widget.listener.CancelListener item);

}
