package app.main.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds views passed in by a subclass. Callers pass them by position, so the parameter order is
 * part of the contract.
 */
public abstract class EditDialogBinding extends ViewDataBinding {
    public final TextView titleText;
    public final EditText inputEdit;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView listView;
    public final RecyclerView gridView;
    public final TextView hintText;

    public EditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, EditText inputEdit, LinearLayout spareLayout, LinearLayout contentLayout
        , LinearLayout footerLayout, RecyclerView listView, RecyclerView gridView, TextView hintText
    ) {
        // spareLayout keeps its place in the parameter list but is not stored in any field.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.hintText = hintText;
    }
}
