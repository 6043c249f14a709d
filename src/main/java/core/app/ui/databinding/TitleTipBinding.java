/*
 * Holds the four text views of its layout as public final fields. They are filled once through
 * this constructor by a subclass, and the binding component, root and observed-field count pass up
 * unchanged to ViewDataBinding.
 */
package core.app.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the titled tip dialog: a title, the message and two choice texts.
 */
public abstract class TitleTipBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final TextView listView;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * localFieldCount is the number of observable fields the subclass watches; TitleTipBindingImpl
     * passes 0.
     */
    protected TitleTipBinding(Object bindingComponent, View root, int localFieldCount,
            TextView emptyText,
            TextView listView,
            TextView firstText,
            TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.listView = listView;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
