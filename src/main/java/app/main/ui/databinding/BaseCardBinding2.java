package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that CardTextBinding binds: the views it holds and the variables it sets.
 */
public abstract class BaseCardBinding2 extends ViewDataBinding {
    public final android.widget.TextView btnCorrection;
    public final androidx.appcompat.widget.AppCompatTextView tvGiveUp;

    protected BaseCardBinding2(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnCorrection,
            androidx.appcompat.widget.AppCompatTextView tvGiveUp) {
        super(bindingComponent, root, localFieldCount);
        this.btnCorrection = btnCorrection;
        this.tvGiveUp = tvGiveUp;
    }
}
