/*
 * Stores four text views and a RecyclerView, plus a click handler. The handler's abstract setter
 * leaves it to a subclass which views receive it.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that TitleListBinding binds: the views it holds and the variables it sets.
 */
public abstract class TitleListBindingBase extends ViewDataBinding {
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView captionText;
    public final android.widget.TextView titleText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvTitle;
    protected android.view.View.OnClickListener clickHandler;

    /**
     * The TextView parameters are matched by position only, so swapping two of them compiles but
     * stores each view under the wrong field.
     */
    protected TitleListBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView subtitleText,
            android.widget.TextView captionText,
            android.widget.TextView titleText,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
}
