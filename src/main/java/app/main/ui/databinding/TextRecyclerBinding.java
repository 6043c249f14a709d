/*
 * Abstract binding that holds a TextView, btnSure, and a RecyclerView, listView, stored by the
 * constructor in that order for subclasses and callers.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends ViewDataBinding {
    public final TextView btnSure;
    public final RecyclerView listView;
    public TextRecyclerBinding(Object binding, View root, int flags, TextView textView, RecyclerView recycler){
        super(binding, root, flags);
        this.btnSure = textView;
        this.listView = recycler;
    }
}
