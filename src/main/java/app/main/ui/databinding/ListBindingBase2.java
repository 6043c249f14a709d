/*
 * Abstract binding base for the CAD config screen that holds three TextViews and a RecyclerView. A
 * generated subclass passes them in constructor order, and each one is stored in the field of the
 * same name.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of fragment_cad_config (CadConfigFragment), bound by ListItemBinding: the views it holds and the variables it sets.
 */
public abstract class ListBindingBase2 extends ViewDataBinding {
    public final android.widget.TextView btnDwg;
    public final android.widget.TextView btnDxf;
    public final android.widget.TextView btnStart;
    public final androidx.recyclerview.widget.RecyclerView rvVersion;

    /**
     * The three TextView parameters share a type, so passing them in the wrong order still
     * compiles and silently swaps the fields.
     */
    protected ListBindingBase2(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnDwg,
            android.widget.TextView btnDxf,
            android.widget.TextView btnStart,
            androidx.recyclerview.widget.RecyclerView rvVersion) {
        super(bindingComponent, root, localFieldCount);
        this.btnDwg = btnDwg;
        this.btnDxf = btnDxf;
        this.btnStart = btnStart;
        this.rvVersion = rvVersion;
    }
}
