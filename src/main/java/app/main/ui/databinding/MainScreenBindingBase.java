/*
 * Holds nine views of one screen as final public fields: an app bar, a banner, a collapsing
 * toolbar, a list and several image and text views. It also has a protected clickHandler slot for
 * the listener a subclass receives through the abstract setClickHandler. The constructor only
 * copies references after ViewDataBinding is set up.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that MainScreenBinding2 binds: the views it holds and the variables it sets.
 */
public abstract class MainScreenBindingBase extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final com.wenld.wenldbanner.WenldBanner banner;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToobar;
    public final android.view.View coverBg;
    public final android.widget.ImageView appBarLayout;
    public final android.widget.ImageView view2;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout rlTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    protected android.view.View.OnClickListener clickHandler;

    /**
     * The argument order decides which view fills each field. The two ImageView parameters share a
     * type, so passing them in the wrong order would compile without error.
     */
    protected MainScreenBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.appbar.AppBarLayout appbar,
            com.wenld.wenldbanner.WenldBanner banner,
            com.google.android.material.appbar.CollapsingToolbarLayout collapsingToobar,
            android.view.View coverBg,
            android.widget.ImageView appBarLayout,
            android.widget.ImageView view2,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.RelativeLayout rlTitle,
            androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.banner = banner;
        this.collapsingToobar = collapsingToobar;
        this.coverBg = coverBg;
        this.appBarLayout = appBarLayout;
        this.view2 = view2;
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so that each subclass decides which views receive the listener; clickHandler is the
     * field provided to hold it.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
}
