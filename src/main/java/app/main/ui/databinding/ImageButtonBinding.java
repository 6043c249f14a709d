/*
 * Exposes the back ImageButton and the title and subtitle TextViews of a header-style layout as
 * final fields. The constructor stores each argument in the field for its role and passes the rest
 * to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public final ImageButton backButton;

    public final TextView subtitleText;

    public final TextView titleText;

    public ImageButtonBinding(Object o, View root, int localFieldCount, ImageButton backButtonx, TextView titleTextView, TextView subtitleTextView) {
        super(o, root, localFieldCount);
        this.backButton = backButtonx;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
    }
}
