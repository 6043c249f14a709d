/*
 * ViewBinding whose only view is its LinearLayout root, which getRoot returns.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SimpleLinearBinding implements ViewBinding {

    public final LinearLayout root;

    public SimpleLinearBinding(LinearLayout root) {
        this.root = root;
    }

    /**
     * A null view throws NullPointerException with the message "rootView". A view that is not a
     * LinearLayout throws ClassCastException.
     */
    public static SimpleLinearBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new SimpleLinearBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
