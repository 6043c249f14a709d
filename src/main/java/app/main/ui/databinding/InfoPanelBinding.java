/*
 * Abstract base binding for a panel layout with an icon, a RelativeLayout, three text views and a
 * divider view. Each child is exposed as a final field so subclasses and callers can reach it
 * without looking it up.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView txtInfo;
    @NonNull
    public final RelativeLayout panelLayout;
    @NonNull
    public final TextView txtToolbar;
    @NonNull
    public final TextView valueText;

    /**
     * The three text arguments map in order to txtInfo, valueText and txtToolbar. The trailing
     * plain View becomes dividerView.
     */
    public InfoPanelBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, View view2) {
        super(obj, view, i);
        this.iconView = appCompatImageView;
        this.panelLayout = relativeLayout;
        this.txtInfo = textView;
        this.valueText = textView2;
        this.txtToolbar = textView3;
        this.dividerView = view2;
    }
}
