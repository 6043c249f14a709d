/*
 * Abstract binding base that only forwards its component, root view and field count to
 * ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding2 extends ViewDataBinding {
    public PlainBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
