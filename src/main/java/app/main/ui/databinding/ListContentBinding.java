/*
 * Abstract binding base for a screen with a title, a subtitle and a RecyclerView list, kept as
 * final fields. Arguments are positional, so subclasses must pass the two TextViews in
 * title-then-subtitle order.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView listView;

    public ListContentBinding(Object bindings, View root, int localFieldCount, TextView titleText, TextView subtitleText,
                                 AppCompatImageView iconView, RecyclerView listView) {
        super(bindings, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listView = listView;
    }
}
