package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that DetailPageBinding2 binds: the views it holds and the variables it sets.
 */
public abstract class BaseDetailPageBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    public final androidx.recyclerview.widget.RecyclerView rvColor;
    public final ActionHolder includedPanel;
    public final androidx.appcompat.widget.AppCompatTextView tvPrintSize;
    public final androidx.appcompat.widget.AppCompatTextView tvPxSize;
    public final androidx.appcompat.widget.AppCompatTextView tvSpec;
    protected String titleText;
    protected View.OnClickListener clickListener;

    protected BaseDetailPageBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatTextView titleView,
            androidx.appcompat.widget.AppCompatImageView ivImage,
            androidx.recyclerview.widget.RecyclerView rvColor,
            ActionHolder includedPanel,
            androidx.appcompat.widget.AppCompatTextView tvPrintSize,
            androidx.appcompat.widget.AppCompatTextView tvPxSize,
            androidx.appcompat.widget.AppCompatTextView tvSpec) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.ivImage = ivImage;
        this.rvColor = rvColor;
        this.includedPanel = includedPanel;
        this.tvPrintSize = tvPrintSize;
        this.tvPxSize = tvPxSize;
        this.tvSpec = tvSpec;
    }

    public abstract void setTitle(String titleText);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
