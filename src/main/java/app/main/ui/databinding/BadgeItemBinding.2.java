package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.frame.views.SquareLayout;

/**
 * Abstract base exposing a badge, label and icon. The field root is the FrameLayout argument, a
 * separate parameter from rootView, which alone goes to ViewDataBinding.
 */
public abstract class BadgeItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView icon;

    public BadgeItemBinding(Object bindingComponent, View rootView, int localFieldCount
        , FrameLayout root
        , ImageView icon
        , AppCompatImageView badge
        , SquareLayout frame
        , TextView label
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.badge = badge;
        this.label = label;
        this.icon = icon;
    }

}
