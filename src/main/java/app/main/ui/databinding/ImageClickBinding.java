/*
 * Base for a layout with three image icons and a click listener. It stores the three icons and
 * leaves setting the listener to a subclass through setClickListener.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageClickBinding extends ViewDataBinding {

    /**
     * This is not final, unlike the icons, so it can change after construction.
     */
    public View.OnClickListener clickListener;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public ImageClickBinding(Object dataComponent, View root, int localFieldCount,
            AppCompatImageView previousIcon, AppCompatImageView captureIcon,
            AppCompatImageView uploadIcon) {
        super(dataComponent, root, localFieldCount);
        this.firstIcon = previousIcon;
        this.secondIcon = captureIcon;
        this.thirdIcon = uploadIcon;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
