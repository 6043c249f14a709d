/*
 * Abstract base binding for a layout with a header text, a list, a rounded container and a nested
 * ActionHolder binding. It declares a click listener and a title as bindable variables, which
 * subclasses set through the abstract setters and apply to the views when they bind.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ShapeRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ActionHolder contentHolder;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final RecyclerView listView;
    /**
     * Holds the last value passed to setClickListener, for the subclass to apply when it binds;
     * null means no listener.
     */
    @Nullable
    public  View.OnClickListener clickListener;
    @Nullable
    public  String title;

    public ShapeRecyclerBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, RoundRectView roundRectView, RecyclerView recyclerView, ActionHolder actionHolder) {
        super(obj, view, i);
        this.headerText = appCompatTextView;
        this.listView = recyclerView;
        this.contentHolder = actionHolder;
    }

    /**
     * Implementations store the value and schedule a rebind; they do not apply it to a view
     * immediately.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setTitle(@Nullable String str);
}
