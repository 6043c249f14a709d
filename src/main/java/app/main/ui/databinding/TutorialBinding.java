/*
 * Base binding that keeps the export text view as a final field, assigned once when a subclass is
 * constructed.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the tutorial page: the export button.
 */
public abstract class TutorialBinding extends ViewDataBinding {
    public final TextView btnExport;

    /**
     * Subclasses pass the view they found; localFieldCount goes straight to ViewDataBinding.
     */
    protected TutorialBinding(Object bindingComponent, View root, int localFieldCount,
            TextView btnExport) {
        super(bindingComponent, root, localFieldCount);
        this.btnExport = btnExport;
    }
}
