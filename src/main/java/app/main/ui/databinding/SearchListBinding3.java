/*
 * Abstract binding for a search page with a title, a search field, an empty-state layout and a
 * result list, which also exposes the list and the title through getters under second names.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding3 extends ViewDataBinding {

    public final TextView mTitleView;
    public final EditText etSearch;
    public final LinearLayout llNoFile;
    public final RecyclerView mRecyclerView;
    /**
     * Mutable listener field beside the final views; concrete subclasses implement
     * setClickListener.
     */
    public View.OnClickListener mClickListener;

    public SearchListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView title, EditText titleEdit, LinearLayout buttomPanel,
                              LinearLayout container, RecyclerView recyclerView) {
        // llNoFile is filled from the container argument, the second LinearLayout passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleView = title;
        this.etSearch = titleEdit;
        this.llNoFile = container;
        this.mRecyclerView = recyclerView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    /** The result list, under the name the search screens use. */
    public RecyclerView getRecyclerView() { return mRecyclerView; }

    /** The title text at the top, which closes the search page when tapped. */
    public TextView getIvBack() { return mTitleView; }

}
