package common.ocr.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of one extra-info row: its name, its text field and the remove button.
 */
public abstract class ViewInfoBinding extends ViewDataBinding {
    public final TextView tvName;
    public final EditText inputEdit;
    public final ImageView btnRemove;

    protected ViewInfoBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvName,
            EditText inputEdit,
            ImageView btnRemove) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.inputEdit = inputEdit;
        this.btnRemove = btnRemove;
    }
}
