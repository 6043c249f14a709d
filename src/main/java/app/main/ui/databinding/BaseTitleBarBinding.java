package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that TitleBarBinding6 binds: the views it holds and the variables it sets.
 */
public abstract class BaseTitleBarBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView tvInfo;

    protected BaseTitleBarBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatTextView tvInfo) {
        super(bindingComponent, root, localFieldCount);
        this.tvInfo = tvInfo;
    }
}
