package lib.ocr.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solnoren.aiocr.R;

import app.ocr.main.ui.fragment.PageCallback;

/**
 * Binding of layout/fragment_quick_transform_result (QuickTransformResultFragment): title, result
 * and original-image tabs, the page list with its "current/total" label, and the save, check and
 * share actions, which call the bound {@link PageCallback}.
 */
public class FragmentQuickTransformResultBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.e_docs_qtr_back, 1);
        sViewsWithIds.put(R.id.e_docs_qtr_close, 2);
        sViewsWithIds.put(R.id.e_docs_qtr_title, 3);
        sViewsWithIds.put(R.id.e_docs_qtr_tabs, 4);
        sViewsWithIds.put(R.id.e_docs_qtr_page_index, 5);
        sViewsWithIds.put(R.id.e_docs_qtr_preview, 6);
        sViewsWithIds.put(R.id.e_docs_qtr_first_excel, 7);
        sViewsWithIds.put(R.id.e_docs_qtr_save_album, 8);
        sViewsWithIds.put(R.id.e_docs_qtr_check, 9);
        sViewsWithIds.put(R.id.e_docs_qtr_fl_share, 10);
        sViewsWithIds.put(R.id.e_docs_qtr_share, 11);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvPageIndex;
    @NonNull
    public final RecyclerView rvPreview;
    @NonNull
    public final ImageView ivFirstExcel;
    @NonNull
    public final TextView tvSaveToAlbum;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final FrameLayout flShare;
    @NonNull
    public final TextView tvShare;

    @Nullable
    public PageCallback mCallback;
    // 1 while a bind is pending (executePendingBindings runs executeBindings only then)
    private long mDirtyFlags = 1L;

    public FragmentQuickTransformResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentQuickTransformResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.ivBack = (ImageView) bindings[1];
        this.ivClose = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.tabLayout = (TabLayout) bindings[4];
        this.tvPageIndex = (TextView) bindings[5];
        this.rvPreview = (RecyclerView) bindings[6];
        this.ivFirstExcel = (ImageView) bindings[7];
        this.tvSaveToAlbum = (TextView) bindings[8];
        this.tvCheck = (TextView) bindings[9];
        this.flShare = (FrameLayout) bindings[10];
        this.tvShare = (TextView) bindings[11];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setCallback(@Nullable PageCallback callback) {
        this.mCallback = callback;
        mDirtyFlags = 1L;
        requestRebind();
    }

    @Nullable
    public PageCallback getCallback() {
        return mCallback;
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = 1L;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof PageCallback) {
            setCallback((PageCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final PageCallback callback = mCallback;
        mDirtyFlags = 0;
        if (callback == null) {
            return;
        }
        ivBack.setOnClickListener(v -> callback.onBack());
        ivClose.setOnClickListener(v -> callback.onClose());
        tvTitle.setOnClickListener(v -> callback.editName());
        tvSaveToAlbum.setOnClickListener(v -> callback.downloadEditFile());
        tvCheck.setOnClickListener(v -> callback.checkFile());
        flShare.setOnClickListener(v -> callback.share());
    }
}
