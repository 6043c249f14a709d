/*
 * Binding base for the move-to-folder page. It holds the four views and one variable, fragment,
 * which is a click listener. The subclass attaches that listener to the three buttons whenever it
 * rebinds, so setting it is the only way the buttons get their clicks.
 */
package common.ui.lib.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of the move-to-folder page: back, select-all and move buttons around the folder
 * list; the page handles the buttons' clicks.
 */
public abstract class TitleListBindingBase extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView selectAll;
    public final RecyclerView recyclerView;
    public final TextView moveButton;
    /**
     * The listener variable. It stays null until setFragment runs. It is protected so the
     * implementation can read it while binding.
     */
    protected OnClickListener fragment;

    protected TitleListBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView backButton,
            TextView selectAll,
            RecyclerView recyclerView,
            TextView moveButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.selectAll = selectAll;
        this.recyclerView = recyclerView;
        this.moveButton = moveButton;
    }

    public OnClickListener getFragment() {
        return fragment;
    }

    /**
     * This is abstract because setting the listener must also mark the binding dirty and request a
     * rebind.
     */
    public abstract void setFragment(OnClickListener fragment);
}
