/*
 * Holds the label, protractor and value views of a protractor layout for a concrete binding to
 * supply. The base ViewDataBinding constructor runs before the three fields are set.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProtractorBinding2 extends ViewDataBinding {
    // views
    public final android.widget.TextView labelText;
    public final com.bravotra.mesurecore.view.ProtractorView protractorView;
    public final android.widget.TextView valueText;

    /**
     * Arguments are positional, so a subclass must pass its views in this order.
     */
    public ProtractorBinding2(final Object bindingComponent, final View root, final int localFieldCount
        , final android.widget.Space space
        , final android.widget.TextView labelText
        , final com.bravotra.mesurecore.view.ProtractorView protractorView
        , final android.widget.TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.protractorView = protractorView;
        this.valueText = valueText;
    }

}
