package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a question row of the AI chat: the question text and its time.
 */
public abstract class AnswerItemBinding extends ViewDataBinding {
    public final TextView outputText;
    public final TextView dateText;

    public AnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView outputText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outputText = outputText;
        this.dateText = dateText;
    }
}
