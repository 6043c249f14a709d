/*
 * Gives a layout of a LinearLayout and a FrameLayout a binding type; the constructor only passes
 * the component, root and field count on to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

    public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
