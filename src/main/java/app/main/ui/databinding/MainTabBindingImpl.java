/*
 * Binds the result page of a quick transform: seventeen views are located by resource id through
 * viewIdMap and passed to the base class. setModel or setVariable records the model and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings acts only when either bit is set. It then
 * installs seven lambdas that forward to the model, or clears all seven listeners when the model
 * is null.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solnoren.aiocr.R;

import app.ocr.main.ui.fragment.ToolbarActions;

/**
 * Binding of fragment_pdf_transform_result_decryption (the result page of a quick transform):
 * each button calls its action on the bound {@link ToolbarActions} model.
 */
public class MainTabBindingImpl extends MainTabBinding {

    /**
     * Keys are view ids and values are slot indexes 1 to 17; slot 0 is the root, so mapBindings
     * gets eighteen slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.qtr_share, 1);
        viewIdMap.put(R.id.qtr_image, 2);
        viewIdMap.put(R.id.qtr_title_bar, 3);
        viewIdMap.put(R.id.qtr_bottom, 4);
        viewIdMap.put(R.id.qtr_back, 5);
        viewIdMap.put(R.id.qtr_edit, 6);
        viewIdMap.put(R.id.qtr_home, 7);
        viewIdMap.put(R.id.qtr_main, 8);
        viewIdMap.put(R.id.qtr_file_panel, 9);
        viewIdMap.put(R.id.qtr_pages, 10);
        viewIdMap.put(R.id.qtr_tabs, 11);
        viewIdMap.put(R.id.qtr_decryption, 12);
        viewIdMap.put(R.id.qtr_open_other, 13);
        viewIdMap.put(R.id.qtr_page_index, 14);
        viewIdMap.put(R.id.qtr_tip, 15);
        viewIdMap.put(R.id.qtr_title, 16);
        viewIdMap.put(R.id.qtr_file, 17);
    }

    // 0x1: model changed, 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public MainTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private MainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1],
                (ConstraintLayout) bindings[2],
                (RelativeLayout) bindings[3],
                (FrameLayout) bindings[4],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8],
                (LinearLayout) bindings[9],
                (RecyclerView) bindings[10],
                (TabLayout) bindings[11],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13],
                (TextView) bindings[14],
                (AppCompatTextView) bindings[15],
                (TextView) bindings[16],
                (LinearLayout) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // The children were found by id, so only the root's binding tag needed clearing above;
        // setRootTag then registers this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone passes the 0x3 check in executeBindings, so a full invalidation
            // rewires the listeners even if no model was ever set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId takes this path, and a null argument is accepted too: setVariable(id,
        // null) clears the model and returns true.
        if (variable == null || variable instanceof ToolbarActions) {
            setModel((ToolbarActions) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ToolbarActions model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and resetting under the lock means a setModel that races with this pass sets
            // a new bit and schedules another pass rather than being dropped.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: after only setModel, flags is 0x1 and binding proceeds; if an earlier pass
        // already consumed the bits, flags is 0 and nothing is rewired.
        if ((flags & 0x3L) == 0) {
            return;
        }
        // Captured once, so all seven lambdas call the same model instance.
        final ToolbarActions actions = model;
        if (actions == null) {
            // With no model, every wired view loses its listener, so lambdas left from a previous
            // model cannot fire.
            for (View v : new View[]{titleText, backButton, searchButton, menuButton, tvDecryption, tvOpenOther, footerText}) {
                v.setOnClickListener(null);
            }
            return;
        }
        // Each lambda calls the captured local, not the field, so a later setModel takes effect
        // only after the next executeBindings.
        titleText.setOnClickListener(v -> actions.share());
        backButton.setOnClickListener(v -> actions.handleBack());
        searchButton.setOnClickListener(v -> actions.editName());
        menuButton.setOnClickListener(v -> actions.onHome());
        footerText.setOnClickListener(v -> actions.editName());
        tvDecryption.setOnClickListener(v -> actions.onShare());
        tvOpenOther.setOnClickListener(v -> actions.onSave());
    }
}
