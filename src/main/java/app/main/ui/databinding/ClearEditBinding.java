/*
 * Abstract binding that keeps only the rootView reference out of the views it is given.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import com.solnoren.frame.views.ClearEditTextView;

public abstract class ClearEditBinding extends androidx.databinding.ViewDataBinding {

    public final View rootView;

    /**
     * The clearEdit, hintText, useTime, leftText and rightText arguments are stored nowhere, so a
     * subclass needs its own references to reach them.
     */
    public ClearEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ClearEditTextView clearEdit,
                               TextView hintText,
                               TextView useTime,
                               TextView leftText,
                               TextView rightText,
                               View rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

}
