package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing the content layout and the icon image. Subclasses do the binding.
 */
public abstract class TitleBindingBase2 extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final AppCompatImageView iconImage;

    /**
     * The view arguments are assigned by position: icon, then content layout.
     */
    public TitleBindingBase2(Object bindingComponent, View view, int localFieldCount, AppCompatImageView iconImage, LinearLayout contentLayout, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
    }
}
