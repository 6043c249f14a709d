package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of one AI answer: the answer text and its date.
 */
public abstract class AnswerItemBinding extends ViewDataBinding {
    public final TextView outputText;
    public final TextView dateText;

    protected AnswerItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView outputText,
            TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.outputText = outputText;
        this.dateText = dateText;
    }
}
