/*
 * Holds the views of a screen with a header row of two image buttons, a text button and a title
 * above a RecyclerView, plus a click listener slot set through the abstract setClickHandler. Four
 * getters return the same view objects as the fields under role names, so a getter and its field
 * always refer to one view.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that RecyclerButtonsBinding binds: the views it holds and the variables it sets.
 */
public abstract class ButtonRecyclerBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageButton firstButton;
    public final androidx.appcompat.widget.AppCompatImageButton titleView;
    public final android.widget.TextView secondButton;
    public final android.widget.LinearLayout llHeader;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvName;
    /**
     * Starts null and is never written in this class; only subclasses and same-package code can
     * set it.
     */
    protected View.OnClickListener clickListener;

    protected ButtonRecyclerBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageButton firstButton,
            androidx.appcompat.widget.AppCompatImageButton titleView,
            android.widget.TextView secondButton,
            android.widget.LinearLayout llHeader,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.titleView = titleView;
        this.secondButton = secondButton;
        this.llHeader = llHeader;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
    }

    public abstract void setClickHandler(View.OnClickListener listener);

    // The folder page (s_s_l_j_s) names the same views by their role.
    public androidx.appcompat.widget.AppCompatImageButton getBackButton() { return firstButton; }
    public android.widget.TextView getSearchText() { return secondButton; }
    /**
     * The roles do not follow the field names: the manage button is the titleView field and the
     * title text is tvName.
     */
    public androidx.appcompat.widget.AppCompatImageButton getManageButton() { return titleView; }
    public android.widget.TextView getTitleText() { return tvName; }
}
