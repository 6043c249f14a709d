/*
 * Abstract base binding for a layout with two LinearLayouts, exposed as topLayout and
 * bottomLayout.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLinearBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout topLayout;

    /**
     * The first layout argument becomes topLayout and the second becomes bottomLayout.
     */
    public TwoLinearBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.topLayout = linearLayout;
        this.bottomLayout = linearLayout2;
    }
}
