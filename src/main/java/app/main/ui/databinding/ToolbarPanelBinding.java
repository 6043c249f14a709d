/*
 * Abstract base for a panel with a back button, a title and subtitle, an icon, a RecyclerView, a
 * root RelativeLayout and an empty-state text view, plus a nullable click handler. Subclasses pass
 * in the views after mapping and implement setClickHandler.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarPanelBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView emptyView;
    /**
     * Nullable; assigning it and rebinding are left to subclasses through setClickHandler.
     */
    @Nullable
    public android.view.View.OnClickListener clickHandler;

    public ToolbarPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageButton backButton
            , android.widget.TextView titleView
            , androidx.appcompat.widget.AppCompatTextView subtitleView
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , io.github.florent37.shapeofview.shapes.RoundRectView cardView
            , androidx.appcompat.widget.AppCompatImageView iconView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.RelativeLayout rootLayout
            , android.widget.TextView emptyView) {
        // Hands the component, root and local field count to ViewDataBinding before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
    }

    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

}
