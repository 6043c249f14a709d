/*
 * Abstract binding base for a text-input layout with confirm and cancel texts. The constructor
 * keeps the input, the hint, both action texts and a divider in public final fields. A row of
 * getters then exposes the same views under the names that various callers use, so several
 * different accessors reach one shared view.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solnoren.frame.views.ClearEditTextView;

public abstract class SearchInputBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView confirm;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView hint;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final ClearEditTextView content;

    /**
     * Four of the parameters are TextView or View, so the position of each argument, not its type,
     * decides which field it lands in.
     */
    public SearchInputBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ClearEditTextView content, TextView hint, TextView confirm, TextView cancel, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.hint = hint;
        this.confirm = confirm;
        this.cancel = cancel;
        this.divider = divider;
    }

    // The dialogs read these views under other names: the input, the title, the close and the
    // action text.
    public ClearEditTextView getInputView() { return content; }
    /**
     * All four input getters return the same content view, so text set through one accessor is
     * visible through the others.
     */
    public ClearEditTextView getEtFolderName() { return content; }
    public ClearEditTextView getEtName() { return content; }
    public ClearEditTextView getEtInput() { return content; }
    public TextView getConfirmText() { return confirm; }
    public TextView getHintText() { return hint; }
    public TextView getCancelText() { return cancel; }
}
