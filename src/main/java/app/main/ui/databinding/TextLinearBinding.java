/*
 * Abstract base binding for a layout with a title text view between two LinearLayouts, each held
 * in a final field.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextLinearBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TextView titleText;

    /**
     * The first LinearLayout argument becomes leftLayout and the second becomes rightLayout.
     */
    public TextLinearBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.titleText = textView;
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
    }
}
