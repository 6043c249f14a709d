/*
 * Holds a list screen's container, RecyclerView, two toolbar icons and empty-state text, with an
 * ActionCallback view model supplied through the abstract setViewModel. The constructor passes the
 * first three arguments to ViewDataBinding and then stores the views in final fields.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ocr.main.ui.fragment.ActionCallback;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView leftIcon;
    public final TextView emptyText;
    /**
     * This constructor does not assign the view model; setViewModel is declared for supplying it.
     */
    public ActionCallback mViewModel;

    public ListScreenBinding(Object bindingComponent, View root, int updateReads,
            LinearLayout listContainer, RelativeLayout toolbarContainer, AppCompatImageView leftIcon, AppCompatImageView rightIcon, RecyclerView recyclerView, TextView emptyText) {
        super(bindingComponent, root, updateReads);
        this.listContainer = listContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(ActionCallback viewModel);
}
