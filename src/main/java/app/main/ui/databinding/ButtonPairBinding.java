/*
 * Abstract data-binding base for a dialog-style layout that holds its positive and negative
 * buttons and an icon view in public final fields, each assigned once by the constructor.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ocr.app.ui.widget.listener.DialogActions;

public abstract class ButtonPairBinding extends ViewDataBinding {

    public final Button positiveButton;
    public final AppCompatImageView iconView;
    public final Button negativeButton;
    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it.
     */
    public DialogActions nestedBinding;

    public ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button positiveButton, Button negativeButton, AppCompatImageView iconView
        , AppCompatTextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconView = iconView;
    }

}
