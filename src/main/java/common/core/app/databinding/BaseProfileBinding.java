package common.core.app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the record menu: share, rename, copy, move and delete actions and a cancel
 * button, all sent to the click listener.
 */
public abstract class BaseProfileBinding extends ViewDataBinding {
    public final TextView btnShare;
    public final TextView btnRename;
    public final TextView btnCopy;
    public final TextView btnMove;
    public final TextView btnDelete;
    public final TextView btnCancel;
    /** The share row under the name the record list uses. */
    public final TextView exportView;
    /** Title row: the record's name. */
    public final TextView nameView;
    /** The copy and move rows. */
    public final View viewCopyMove;
    protected OnClickListener clickListener;

    protected BaseProfileBinding(Object bindingComponent, View root, int localFieldCount,
            TextView btnShare,
            TextView btnRename,
            TextView btnCopy,
            TextView btnMove,
            TextView btnDelete,
            TextView btnCancel) {
        super(bindingComponent, root, localFieldCount);
        this.btnShare = btnShare;
        this.btnRename = btnRename;
        this.btnCopy = btnCopy;
        this.btnMove = btnMove;
        this.btnDelete = btnDelete;
        this.btnCancel = btnCancel;
        this.exportView = btnShare;
        this.nameView = root.findViewById(com.solnoren.aiocr.R.id.nameView);
        this.viewCopyMove = root.findViewById(com.solnoren.aiocr.R.id.viewCopyMove);
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(OnClickListener clickListener);
}
