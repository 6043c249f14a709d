/*
 * Abstract binding base for a search list screen that keeps two text buttons, the
 * ClearEditTextView input and the RecyclerView of results as final fields; bindings, root and the
 * local field count go to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.frame.views.ClearEditTextView;

/**
 * btnCancel and btnSure share a type. A subclass that swaps them compiles but binds each to the
 * other's view.
 */
public abstract class SearchListBinding extends ViewDataBinding {

    public final TextView btnCancel;

    public final TextView btnSure;

    public final ClearEditTextView searchInput;

    public final RecyclerView resultList;

    /**
     * The order of the eleven views is fixed: btnCancel is the first view and btnSure the sixth,
     * with four ImageViews between them.
     */
    public SearchListBinding(Object bindings, View root, int localFieldCount, TextView btnCancel, ImageView backIcon,
                                ImageView searchIcon, ImageView clearIcon, ImageView filterIcon, TextView btnSure,
                                ImageView sortIcon, ImageView emptyIcon, ClearEditTextView searchInput, RecyclerView resultList,
                                TextView hintText) {
        super(bindings, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.searchInput = searchInput;
        this.resultList = resultList;
    }
}
