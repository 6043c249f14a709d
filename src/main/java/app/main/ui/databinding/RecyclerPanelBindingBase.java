/*
 * Views are set once in the constructor. The click listener is the only mutable state: the
 * subclass's setClickListener writes it and getClickListener reads it.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the copy/move page (fragment_copy_and_move): back, close and new-folder buttons, the
 * title, the folder list and the confirm button; one click listener serves the four buttons.
 */
public abstract class RecyclerPanelBindingBase extends ViewDataBinding {
    public final ImageView btnBack;
    public final ImageView btnClose;
    public final TextView btnCreateFolder;
    public final TextView confirmButton;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    /**
     * Null until setClickListener runs.
     */
    protected View.OnClickListener mClickListener;

    protected RecyclerPanelBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView btnBack, ImageView btnClose, TextView btnCreateFolder, TextView confirmButton,
            TextView titleText, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnCreateFolder = btnCreateFolder;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the listener last set, or null if none has been.
     */
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
