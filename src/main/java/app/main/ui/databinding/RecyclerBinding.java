package app.main.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * emptyText and listView are each set once in the constructor and never replaced.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    public final TextView emptyText;

    public final RecyclerView listView;

    public RecyclerBinding(Object bindings, View root, int localFieldCount, TextView emptyText, RecyclerView listView) {
        super(bindings, root, localFieldCount);
        this.emptyText = emptyText;
        this.listView = listView;
        this.textView = emptyText;
        this.etSearch = null;
        this.llHeader = null;
        this.recyclerView = listView;
    }

    // The search page's form of this binding (fragment_search): a clickable text, the header row,
    // the search box and the result list.
    public final TextView textView;
    public final EditText etSearch;
    public final LinearLayout llHeader;
    public final RecyclerView recyclerView;
    public View.OnClickListener clickListener;
    // The confirm button of pages that edit a list (the brand watermark editor).
    public View btnOk;

    public RecyclerBinding(Object bindings, View root, int localFieldCount, TextView textView, EditText etSearch,
            LinearLayout llHeader, RecyclerView recyclerView) {
        super(bindings, root, localFieldCount);
        this.textView = textView;
        this.etSearch = etSearch;
        this.llHeader = llHeader;
        this.recyclerView = recyclerView;
        this.emptyText = textView;
        this.listView = recyclerView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
