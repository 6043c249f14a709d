package common.ocr.core.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of the counting-model list page: the list of models.
 */
public abstract class ModelListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ModelListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
