package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a list row. Of the views passed in, only those stored below can be reached from
 * it.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final AppCompatTextView badgeView;
    public final TextView valueView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView,
            RelativeLayout moreInfo, TextView label1, TextView label2, TextView label3, AppCompatTextView adjacentSubTitle, AppCompatTextView name, AppCompatTextView adjacentTitle, TextView value, AppCompatTextView detail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        // badgeView holds the view passed as name, and valueView the one passed as value. The
        // other stored fields match their parameter names.
        this.badgeView = name;
        this.valueView = value;
    }
}
