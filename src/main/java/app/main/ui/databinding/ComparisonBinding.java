/*
 * Binds a comparison panel that includes a title header layout as a nested binding. The public
 * constructor fills eleven slots: the root, three views found by tag, the include at slot 4, and
 * six views found by id. The private constructor hands these to the superclass and adopts the
 * header binding. setTitle and setClickListener each store a value, set a dirty bit and request a
 * rebind. executeBindings then copies the listener onto the title, both images and the header, and
 * the title text onto the header, for the bits that changed, and finally runs the header's own
 * bindings.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.solnoren.aiocr.ui.view.ComparisonImageView;

public class ComparisonBinding extends ComparisonPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the root (slot 0) includes one layout, placed at slot 4 under the include
        // name and layout id given here.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{4}, new int[]{2131493544});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296674, 5);
        sViewsWithIds.put(2131297917, 6);
        sViewsWithIds.put(2131297910, 7);
        sViewsWithIds.put(2131297921, 8);
        sViewsWithIds.put(2131297909, 9);
        sViewsWithIds.put(2131297371, 10);
    }

    // views
    @NonNull
    public final LinearLayoutCompat root;

    public ComparisonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ComparisonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count passed to the base binding. The casts must follow the
        // superclass constructor's parameter order, and the slot numbers do not run in sequence.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[3]
                , (ComparisonImageView) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[10]
                , (ActionHolder) bindings[4]
                , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[9]
                , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[7]
                , (io.github.florent37.shapeofview.shapes.TriangleView) bindings[6]
                , (io.github.florent37.shapeofview.shapes.TriangleView) bindings[8]
        );
        // Clears the tags on the three views that receive listeners; mapBindings has already read
        // them.
        this.mTitleView.setTag(null);
        this.mLeftImage.setTag(null);
        this.mRightImage.setTag(null);
        // the included header binding is driven by this binding
        ViewDataBinding binding = this.mHeaderShape;
        if (binding != null) {
            // Containing the header binding ties it to this one, so the header is rebound when
            // this binding executes. The null check covers the case where no header binding is
            // present.
            setContainedBinding(binding);
        }
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x8 all bit is set. Both masks in executeBindings include that bit, so a
            // full invalidate pushes the listener and the title alike. The header is invalidated
            // as well.
            mDirtyFlags = 0x8L;
        }
        mHeaderShape.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the header counts as pending here, because executeBindings drives
        // the header.
        if (mHeaderShape.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 goes to setClickListener and id 8 to setTitle, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (8 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mLabelText = Title;
        synchronized (this) {
            // Bit 0x4 marks only the title, so the next executeBindings leaves the listeners as
            // they are. The OR keeps any bits already pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String Title = this.mLabelText;

        // 0xa is the listener bit 0x2 plus the all bit 0x8. For example, after only setTitle,
        // dirtyFlags is 0x4. Then 0x4 & 0xa is 0, so the listeners are skipped, while 0x4 & 0xc is
        // 4, so the header title is updated.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mTitleView.setOnClickListener(clickListener);
            this.mLeftImage.setOnClickListener(clickListener);
            this.mRightImage.setOnClickListener(clickListener);
            this.mHeaderShape.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mHeaderShape.setTitleText(Title);
        }
        // Runs the header's pending bindings after its values were set above, so the header shows
        // them in the same pass.
        executeBindingsOn(mHeaderShape);
    }

    // flag mapping
    //   0x2L: clickListener
    //   0x4L: Title
    //   0x8L: all
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
