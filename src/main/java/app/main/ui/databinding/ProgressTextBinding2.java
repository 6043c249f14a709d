/*
 * Abstract base binding for a layout with a progress bar and a message text view; only the text
 * view is kept, as messageText.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView messageText;

    public ProgressTextBinding2(Object obj, View view, int i, ProgressBar progressBar2, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.messageText = appCompatTextView;
    }
}
