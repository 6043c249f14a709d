package app.core.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout/fragment_scan_add1, the pager's last page: its add button.
 */
public abstract class FragmentScanAdd1Binding extends ViewDataBinding {
    public final TextView btnAdd;

    protected FragmentScanAdd1Binding(Object bindingComponent, View root, int localFieldCount,
            TextView btnAdd) {
        super(bindingComponent, root, localFieldCount);
        this.btnAdd = btnAdd;
    }
}
