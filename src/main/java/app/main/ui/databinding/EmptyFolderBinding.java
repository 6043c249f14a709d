package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the empty-folder row: its message and the add button.
 */
public abstract class EmptyFolderBinding extends ViewDataBinding {
    public final TextView descText;
    public final TextView btnAdd;

    protected EmptyFolderBinding(Object bindingComponent, View root, int localFieldCount,
            TextView descText,
            TextView btnAdd) {
        super(bindingComponent, root, localFieldCount);
        this.descText = descText;
        this.btnAdd = btnAdd;
    }
}
