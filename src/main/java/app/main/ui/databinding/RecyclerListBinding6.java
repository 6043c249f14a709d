/*
 * Abstract binding base that keeps a TextView and a RecyclerView from the inflated layout in
 * public final fields, which a subclass supplies through the constructor.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding6 extends ViewDataBinding {
    @NonNull
    public final TextView empty;
    @NonNull
    public final RecyclerView result;

    public RecyclerListBinding6(Object _bindingComponent, View _root, int _localFieldCount, TextView empty, RecyclerView result, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.result = result;
    }
}
