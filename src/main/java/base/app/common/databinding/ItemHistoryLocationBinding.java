/*
 * Holds the three text views of one saved location row for the generated subclass, which finds
 * them in the inflated layout and passes them in; the fields are final, so they are fixed once the
 * binding is built.
 */
package base.app.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of one saved location: its text and the edit and delete buttons.
 */
public abstract class ItemHistoryLocationBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView btnEdit;
    public final TextView btnDelete;

    protected ItemHistoryLocationBinding(Object bindingComponent, View root, int localFieldCount,
            TextView subtitleText,
            TextView btnEdit,
            TextView btnDelete) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = subtitleText;
        this.btnEdit = btnEdit;
        this.btnDelete = btnDelete;
    }
}
