package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ListCardBinding binds: the views it holds and the variables it sets.
 */
public abstract class ListItemBindingBase extends ViewDataBinding {
    public final android.widget.TextView firstList;
    public final android.widget.TextView secondList;
    public final androidx.recyclerview.widget.RecyclerView rvAfter;
    public final androidx.recyclerview.widget.RecyclerView rvBefore;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    protected View.OnClickListener clickListener;

    protected ListItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView firstList,
            android.widget.TextView secondList,
            androidx.recyclerview.widget.RecyclerView rvAfter,
            androidx.recyclerview.widget.RecyclerView rvBefore,
            androidx.appcompat.widget.AppCompatTextView title,
            androidx.appcompat.widget.AppCompatTextView subtitleText,
            androidx.appcompat.widget.AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
        this.rvAfter = rvAfter;
        this.rvBefore = rvBefore;
        this.title = title;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
