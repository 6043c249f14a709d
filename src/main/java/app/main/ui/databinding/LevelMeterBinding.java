/*
 * Holds a level meter's LevelView and the TextView for its value as final fields, set after the
 * binding component, root and update count go to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravotra.mesurecore.view.LevelView;

public abstract class LevelMeterBinding extends ViewDataBinding {
    public final TextView valueText;
    public final LevelView levelView;

    public LevelMeterBinding(Object bindingComponent, View root, int updateReads,
            LevelView levelView, TextView valueText) {
        super(bindingComponent, root, updateReads);
        this.levelView = levelView;
        this.valueText = valueText;
    }
}
