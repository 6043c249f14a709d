/*
 * Abstract data binding whose only view is a RecyclerView, stored once as a public final field
 * after ViewDataBinding receives the root.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerListBinding4(Object obj, View view, int localFieldCount, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
