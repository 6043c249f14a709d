package app.ocr.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of one filter choice: its name and the mark shown when it is selected.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
    public final TextView labelText;
    public final ImageView selectMark;

    protected FilterItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView labelText,
            ImageView selectMark) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.selectMark = selectMark;
    }
}
