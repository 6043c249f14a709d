package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.frame.views.ClearEditTextView;

/**
 * titleText and countText share a type. A subclass that swaps them compiles but binds each to the
 * other's view.
 */
public abstract class SearchListBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView countText;

    public final ClearEditTextView searchInput;

    public final RecyclerView resultList;

    public SearchListBinding(Object bindings, View root, int localFieldCount, TextView titleText, ImageView backIcon,
                                ImageView searchIcon, ImageView clearIcon, ImageView filterIcon, TextView countText,
                                ImageView sortIcon, ImageView emptyIcon, ClearEditTextView searchInput, RecyclerView resultList,
                                TextView hintText) {
        super(bindings, root, localFieldCount);
        this.titleText = titleText;
        this.countText = countText;
        this.searchInput = searchInput;
        this.resultList = resultList;
    }
}
