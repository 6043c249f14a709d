package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that FrameTextBinding binds: the views it holds and the variables it sets.
 */
public abstract class FrameBaseBinding extends ViewDataBinding {
    public final android.widget.TextView btnCm;
    public final android.widget.TextView btnKm;
    public final android.widget.TextView btnM;
    public final android.widget.TextView btnMm;

    protected FrameBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnCm,
            android.widget.TextView btnKm,
            android.widget.TextView btnM,
            android.widget.TextView btnMm) {
        super(bindingComponent, root, localFieldCount);
        this.btnCm = btnCm;
        this.btnKm = btnKm;
        this.btnM = btnM;
        this.btnMm = btnMm;
    }
}
