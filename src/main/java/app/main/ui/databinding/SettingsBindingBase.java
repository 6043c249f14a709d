/*
 * Abstract data-binding base for a settings header. It stores an icon, title and subtitle texts, a
 * content layout, two frame layouts, an image view, a list layout and a header layout, all final
 * and set in the constructor. It also declares clickListener and an abstract setClickListener for
 * subclasses to fill in.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final FrameLayout center;
    public final FrameLayout coinIcon;
    public final ImageView imageView;
    public final LinearLayout listLayout;
    public final RelativeLayout headerLayout;
    public final AppCompatTextView subtitleText;
    /**
     * Public and mutable, unlike the view fields, so it can be replaced after construction.
     */
    public View.OnClickListener clickListener;

    /**
     * layout1 is stored as center and layout2 as coinIcon; every other view keeps its parameter's
     * name.
     */
    public SettingsBindingBase(Object component, View root, int localFieldCount, AppCompatImageView iconView, TextView titleText, ConstraintLayout contentLayout, FrameLayout layout1, FrameLayout layout2, ImageView imageView, LinearLayout listLayout, RelativeLayout headerLayout, AppCompatTextView subtitleText) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.center = layout1;
        this.coinIcon = layout2;
        this.imageView = imageView;
        this.listLayout = listLayout;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
