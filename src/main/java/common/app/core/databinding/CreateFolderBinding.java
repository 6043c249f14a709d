/*
 * Binding base for the new-folder chooser. It holds the blank-folder button and three library
 * buttons, plus one click handler that a subclass applies to all four.
 */
package common.app.core.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the new-folder chooser: a blank folder and three preset libraries, all sent to
 * the click handler.
 */
public abstract class CreateFolderBinding extends ViewDataBinding {
    public final TextView createButton;
    public final TextView materialLibrary;
    public final TextView examLibrary;
    public final TextView inspirationLibrary;
    /**
     * One listener for all four views; the subclass sets it on them in the next binding pass.
     */
    protected OnClickListener clickHandler;

    protected CreateFolderBinding(Object bindingComponent, View root, int localFieldCount,
            TextView createButton,
            TextView materialLibrary,
            TextView examLibrary,
            TextView inspirationLibrary) {
        super(bindingComponent, root, localFieldCount);
        this.createButton = createButton;
        this.materialLibrary = materialLibrary;
        this.examLibrary = examLibrary;
        this.inspirationLibrary = inspirationLibrary;
    }

    public OnClickListener getClickHandler() {
        return clickHandler;
    }

    /**
     * Implementations are expected to store the handler and request a rebind.
     */
    public abstract void setClickHandler(OnClickListener clickHandler);
}
