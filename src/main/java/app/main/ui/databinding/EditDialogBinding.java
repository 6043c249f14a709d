/*
 * Keeps final references to the views of a search dialog: a cancel button, a search EditText, two
 * LinearLayout sections, a list and a grid RecyclerView, and an empty-state text. A concrete
 * subclass supplies every view through the positional constructor.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditDialogBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final EditText etSearch;
    public final LinearLayout llOther;
    public final LinearLayout llResult;
    public final RecyclerView listView;
    public final RecyclerView gridView;
    public final TextView tvEmpty;

    public EditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel, EditText etSearch, LinearLayout spareLayout, LinearLayout llOther
        , LinearLayout llResult, RecyclerView listView, RecyclerView gridView, TextView tvEmpty
    ) {
        // The parameter order is the contract: a subclass passing views in another order compiles
        // only if the types happen to match.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.etSearch = etSearch;
        this.llOther = llOther;
        this.llResult = llResult;
        this.listView = listView;
        this.gridView = gridView;
        this.tvEmpty = tvEmpty;
    }
}
