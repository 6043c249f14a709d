package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that DetailPageBinding2 binds (fragment_make_id_photo): the views it
 * holds and the variables it sets. The top-level text view (titleView) takes the click listener:
 * it is the page's confirm button; the included title bar is the toolbar.
 */
public abstract class BaseDetailPageBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatImageView photoView;
    public final androidx.recyclerview.widget.RecyclerView colorList;
    public final ActionHolder includedPanel;
    public final androidx.appcompat.widget.AppCompatTextView sizeMmView;
    public final androidx.appcompat.widget.AppCompatTextView sizePxView;
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    /** The confirm button: the same view as titleView. */
    public final androidx.appcompat.widget.AppCompatTextView confirmButton;
    /** The included title bar: the same binding as includedPanel. */
    public final ActionHolder toolbar;
    protected String titleText;
    protected View.OnClickListener clickListener;

    protected BaseDetailPageBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatTextView titleView,
            androidx.appcompat.widget.AppCompatImageView photoView,
            androidx.recyclerview.widget.RecyclerView colorList,
            ActionHolder includedPanel,
            androidx.appcompat.widget.AppCompatTextView sizeMmView,
            androidx.appcompat.widget.AppCompatTextView sizePxView,
            androidx.appcompat.widget.AppCompatTextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.photoView = photoView;
        this.colorList = colorList;
        this.includedPanel = includedPanel;
        this.sizeMmView = sizeMmView;
        this.sizePxView = sizePxView;
        this.nameView = nameView;
        this.confirmButton = titleView;
        this.toolbar = includedPanel;
    }

    public abstract void setTitle(String titleText);

    public String getTitle() {
        return titleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
