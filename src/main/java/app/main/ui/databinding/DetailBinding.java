/*
 * Binds a detail page layout to a PageCallback model, so that taps on seven views become calls on
 * that model. The constructor resolves 21 view slots through mapBindings, passes most of them to
 * PageBinding, resets tags and schedules a first full rebind. setModel and invalidateAll raise
 * bits in dirtyFlags under the object lock. executeBindings later takes those bits, points one
 * cached Function0 callback per action at the current model, and attaches each callback to its
 * view through setOnClickAction.
 */
package app.main.ui.databinding;

import kotlin.jvm.functions.Function0;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.ocr.main.ui.fragment.PageCallback;
import androidx.databinding.DataBindingComponent;
public class DetailBinding extends PageBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 2. Bit 1 marks a model
     * change and bit 2 a full rebind, and in this class the field is only touched inside
     * synchronized blocks.
     */
    public long dirtyFlags = -1;
    /**
     * Maps layout view ids to their slot in the bindings array. Slots 8 to 20 come from this
     * table, and the constructor's casts depend on these slot numbers.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    /**
     * Each callback is created on the first bind that has a non-null model and is then reused;
     * later binds only replace its model field.
     */
    public BackCallback backCallback;
    public CheckFileCallback checkFileCallback;
    public DownloadEditFileCallback downloadEditFileCallback;
    public EditNameCallback editNameCallback;
    public CloseCallback closeCallback;
    public ShareToAlbumCallback shareToAlbumCallback;
    public ShareCallback shareCallback;

    static {
        viewIdMap.put(2131296709, 8);
        viewIdMap.put(com.hd.rectificationlib.R.id.tv_title, 9);
        viewIdMap.put(2131297140, 10);
        viewIdMap.put(2131298106, 11);
        viewIdMap.put(2131297517, 12);
        viewIdMap.put(2131298414, 13);
        viewIdMap.put(2131296705, 14);
        viewIdMap.put(2131297935, 15);
        viewIdMap.put(2131298359, 16);
        viewIdMap.put(2131297436, 17);
        viewIdMap.put(2131297487, 18);
        viewIdMap.put(2131296900, 19);
        viewIdMap.put(2131297293, 20);
    }

    public DetailBinding (DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count. Views whose id is in viewIdMap land at the mapped index, while
        // slots 0 to 7 are absent from the table and are filled from the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdMap));
    }

    private DetailBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the one PageBinding's constructor expects, not slot order. Each
        // cast must match the real view class at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[14]
                , (RelativeLayout) bindings[8]
                , (FrameLayout) bindings[19]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[1]
                , (ImageView) bindings[20]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[12]
                , (RecyclerView) bindings[15]
                , (TabLayout) bindings[11]
                , (AppCompatTextView) bindings[4]
                , (TextView) bindings[16]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[13]
                , (TextView) bindings[9]
        );


        // These eight views, from slots 0 to 7, have their tags reset to null. All of them except
        // headerLayout later receive a click action in executeBindings.
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        // Slots 0 and 2 are kept as fields here instead of being passed to PageBinding.
        headerLayout = (LinearLayout) bindings[0];
        headerLayout.setTag(null);
        footerLayout = (LinearLayout) bindings[2];
        footerLayout.setTag(null);
        titleText.setTag(null);
        actionText.setTag(null);
        loadingText.setTag(null);
        confirmText.setTag(null);

        // Registers this object on the root view so that DataBindingUtil.getBinding(root) can find
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Bit 2 alone passes the (flags & 3) test, so the first pass runs the view step even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending model bit. This loses nothing,
            // because bit 2 satisfies the same test in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set, including the initial full-rebind bit.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 2 is the page model
        if (2 == variableId) {
            setModel((PageCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(PageCallback model) {
        // The model is written outside the lock, and the dirty bit is then set inside it.
        // executeBindings reads this.model after taking its snapshot of the flags.
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners of property 2, then asks for a rebind, which runs executeBindings
        // later.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Executes pending binding.
     */
    @Override
    public void executeBindings() {
        BackCallback backAction = null;
        CheckFileCallback checkFileAction = null;
        DownloadEditFileCallback downloadEditFileAction = null;
        EditNameCallback editNameAction = null;
        CloseCallback closeAction = null;
        ShareCallback shareAction = null;
        ShareToAlbumCallback shareToAlbumAction = null;
        // Example: after construction and setModel the field holds 2 | 1 = 3. This copy takes 3
        // and resets the field to 0, so changes made during the pass set fresh bits for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PageCallback model = this.model;

        if ((dirtyFlags & 3) != 0) {
            // With a null model every local action stays null. The cached callbacks keep their
            // previous model but are not attached to any view in this pass.
            if (model != null) {
                checkFileAction = (checkFileCallback == null) ? (checkFileCallback = new CheckFileCallback()) : checkFileCallback;
                checkFileAction.model = model;
                downloadEditFileAction = (downloadEditFileCallback == null) ? (downloadEditFileCallback = new DownloadEditFileCallback()) : downloadEditFileCallback;
                downloadEditFileAction.model = model;
                editNameAction = (editNameCallback == null) ? (editNameCallback = new EditNameCallback()) : editNameCallback;
                editNameAction.model = model;
                backAction = (backCallback == null) ? (backCallback = new BackCallback()) : backCallback;
                backAction.model = model;
                closeAction = (closeCallback == null) ? (closeCallback = new CloseCallback()) : closeCallback;
                closeAction.model = model;
                shareAction = (shareCallback == null) ? (shareCallback = new ShareCallback()) : shareCallback;
                shareAction.model = model;
                shareToAlbumAction = (shareToAlbumCallback == null) ? (shareToAlbumCallback = new ShareToAlbumCallback() ): shareToAlbumCallback;
                shareToAlbumAction.model = model;
            }
        }
        // Uses the same condition as the block above, so each view gets either a callback
        // refreshed with the current model or null.
        if ((dirtyFlags & 3) != 0) {
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.iconView, backAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.arrowView, checkFileAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.footerLayout, shareToAlbumAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.titleText, shareAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.actionText, closeAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.loadingText, downloadEditFileAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.confirmText, editNameAction);
        }
    }
    // Listener Stub Implementations

    public static class CheckFileCallback implements Function0 {
        public PageCallback model;

        @Override
        public Object invoke() {
            // model is always assigned before the callback is handed to a view, so it is non-null
            // whenever a bound view triggers it.
            this.model.checkFile();
            return null;
        }
    }

    public static class DownloadEditFileCallback implements Function0 {
        public PageCallback model;

        @Override
        public Object invoke() {
            this.model.downloadEditFile();
            return null;
        }
    }

    public static class EditNameCallback implements Function0 {
        public PageCallback model;

        @Override
        public Object invoke() {
            this.model.editName();
            return null;
        }
    }

    public static class BackCallback implements Function0 {
        public PageCallback model;

        @Override
        public Object invoke() {
            this.model.onBack();
            return null;
        }
    }

    public static class CloseCallback implements Function0 {
        public PageCallback model;

        @Override
        public Object invoke() {
            this.model.onClose();
            return null;
        }
    }

    public static class ShareCallback implements Function0 {
        public PageCallback model;

        @Override
        public Object invoke() {
            this.model.share();
            return null;
        }
    }

    public static class ShareToAlbumCallback implements Function0 {
        public PageCallback model;

        @Override
        public Object invoke() {
            this.model.share2Album();
            return null;
        }
    }
    /* dirty flags
        0x1L: model changed
        0x2L: full rebind
    */

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
