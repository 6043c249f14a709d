package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public final ImageView emptyIcon;
    public final TextView emptyText;
    public final RecyclerView listView;
    public final LinearLayout rootLayout;

    /**
     * Arguments map in order onto rootLayout, emptyIcon, listView and emptyText; keep call sites
     * in this sequence.
     */
    public RecyclerPanelBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.emptyIcon = imageView;
        this.listView = recyclerView;
        this.emptyText = textView;
    }
}
