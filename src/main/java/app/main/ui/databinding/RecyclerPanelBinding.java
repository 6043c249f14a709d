/*
 * Abstract binding for a panel with an arrow icon, a RecyclerView and a text view tvMore inside a
 * LinearLayout root. All four views are final and set once in the constructor. The class declares
 * no methods, so binding behaviour comes from ViewDataBinding and any subclass.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public final ImageView ivArrow;
    public final TextView tvMore;
    public final RecyclerView listView;
    public final LinearLayout rootLayout;

    /**
     * Arguments map in order onto rootLayout, ivArrow, listView and tvMore; keep call sites
     * in this sequence.
     */
    public RecyclerPanelBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.ivArrow = imageView;
        this.listView = recyclerView;
        this.tvMore = textView;
    }
}
