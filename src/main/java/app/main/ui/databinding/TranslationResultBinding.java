/*
 * Holds six views that are located by resource id through the static id-to-slot table rather than
 * by binding tags. The constructor resolves them into final fields and marks the root with this
 * binding. There are no variables and no dirty flags, and executeBindings is empty, so
 * invalidateAll only schedules a pass with nothing to update.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.R;

/**
 * Binding of layout/fragment_translation_result (RCTranslationResultFragment): title, language
 * pair, the original text, the translated text and a share button.
 */
public class TranslationResultBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 has no entry and
     * comes from the root layout instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.e_docs_tv_lang, 2);
        sViewsWithIds.put(R.id.e_docs_et_origin, 3);
        sViewsWithIds.put(R.id.e_docs_et_translate, 4);
        sViewsWithIds.put(R.id.e_docs_tv_share, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView langText;
    @NonNull
    public final EditText originEdit;
    @NonNull
    public final EditText translateEdit;
    @NonNull
    public final AppCompatTextView shareText;

    public TranslationResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: slot 0 plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TranslationResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.titleText = (AppCompatTextView) bindings[1];
        this.langText = (AppCompatTextView) bindings[2];
        this.originEdit = (EditText) bindings[3];
        this.translateEdit = (EditText) bindings[4];
        this.shareText = (AppCompatTextView) bindings[5];
        // Clears the root layout's binding tag now that it has been read into the array.
        this.rootLayout.setTag(null);
        // Stores this binding under the data binding library's tag key, so it can be retrieved
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because no binding state is ever pending; the pass requested by
        // invalidateAll therefore changes nothing.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
