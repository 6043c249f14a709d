/*
 * Holds a cancel TextView and a ProgressBar. A subclass passes both to the constructor after
 * ViewDataBinding is set up.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding2 extends ViewDataBinding {
    public final TextView btnCancel;
    public final ProgressBar progressBar;

    public ProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel, ProgressBar progressBar
    ) {
        // Runs first so the base binding exists before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.progressBar = progressBar;
    }
}
