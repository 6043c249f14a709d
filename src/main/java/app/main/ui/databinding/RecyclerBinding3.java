/*
 * Binding base for a layout with a list; it passes the component, root and field count to
 * ViewDataBinding and keeps the RecyclerView in a final field.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding3(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
