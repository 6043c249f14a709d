/*
 * Keeps two LinearLayout halves of an item and an EditActionListener model. The model is set
 * through the abstract setModel a subclass implements.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ocr.app.ui.widget.listener.EditActionListener;

public abstract class ModelItemBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    /**
     * Mutable and unset until setModel is called.
     */
    public EditActionListener model;

    public ModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftLayout, LinearLayout rightLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    /**
     * Implementations are expected to store the model and schedule the binding.
     */
    public abstract void setModel(EditActionListener model);
}
