/*
 * Holds five views of an input dialog, two labels, an edit field, a hint and an error text, as
 * final fields filled once from the constructor's arguments in the same order. No other state is
 * kept, and no method here reads the fields.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBinding extends ViewDataBinding {

    public final android.widget.TextView leftLabel;
    public final android.widget.TextView rightLabel;
    public final android.widget.EditText inputText;
    public final android.widget.TextView hintText;
    public final android.widget.TextView errorText;

    public InputDialogBinding(Object component, View root,
                              int localFieldCount, android.widget.TextView leftLabel,
                              android.widget.TextView rightLabel, android.widget.EditText inputText,
                              android.widget.TextView hintText, android.widget.TextView errorText){
        super(component, root, localFieldCount);
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.inputText = inputText;
        this.hintText = hintText;
        this.errorText = errorText;
    }
}
