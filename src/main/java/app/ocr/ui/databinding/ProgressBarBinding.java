/*
 * Holds the one progress bar view for a subclass that maps the layout; the constructor only stores
 * the view it is given and passes everything else to ViewDataBinding.
 */
package app.ocr.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the progress dialog: one horizontal progress bar.
 */
public abstract class ProgressBarBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    protected ProgressBarBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
