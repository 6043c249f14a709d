/*
 * Binds the guide dialog's six views by id and keeps no variables. The static map gives each view
 * id its slot, and bind() builds the binding from the slots that mapBindings fills. The pending
 * flag is set by invalidateAll and cleared by executeBindings; no view is changed in between.
 */
package app.scan.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solnoren.aiocr.R;

/**
 * Binding of layout/view_anim_dialog, the guide dialog with a Lottie animation: title, numbered
 * lines, content text, a "don't show again" check box and the button that closes it.
 */
public class AnimDialogBinding extends ViewDataBinding {

    public static final SparseIntArray viewIds;
    public long pendingFlags;
    public final LottieAnimationView animationView;
    public final TextView tvTitle;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final CheckBox checkBox;
    public final TextView btnStart;

    static {
        // Each view id maps to the slot that the private constructor reads; changing a number here
        // without changing the casts there puts the wrong view in a field.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.anim_dialog_animation, 1);
        viewIds.put(R.id.anim_dialog_title, 2);
        viewIds.put(R.id.anim_dialog_list, 3);
        viewIds.put(R.id.anim_dialog_content, 4);
        viewIds.put(R.id.anim_dialog_check, 5);
        viewIds.put(R.id.anim_dialog_button, 6);
    }

    public static AnimDialogBinding bind(DataBindingComponent component, View view) {
        // Seven slots: the root at 0 plus the six ids mapped above.
        return new AnimDialogBinding(component, view,
                ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private AnimDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.animationView = (LottieAnimationView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.subtitleText = (TextView) bindings[4];
        this.checkBox = (CheckBox) bindings[5];
        this.btnStart = (TextView) bindings[6];
        // Set to -1 here, then narrowed to 1 by invalidateAll on the next line, so a rebind is
        // still pending.
        this.pendingFlags = -1;
        // Tags the root with this binding so it can be found from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled, although the value is neither stored nor bound.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole execution, which ends the pending state.
            this.pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
