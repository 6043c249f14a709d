package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that LoadingBinding binds: the views it holds and the variables it sets.
 */
public abstract class BaseLoadingBinding extends ViewDataBinding {
    public final android.widget.ProgressBar proExportPdf;

    protected BaseLoadingBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ProgressBar proExportPdf) {
        super(bindingComponent, root, localFieldCount);
        this.proExportPdf = proExportPdf;
    }
}
