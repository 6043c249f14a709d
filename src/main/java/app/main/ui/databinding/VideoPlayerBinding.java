/*
 * Binds a video layout with a FrameLayout root holding a NoControlVideo, an image and three text
 * views. The public constructor resolves six slots with mapBindings and hands the five children to
 * VideoPreviewBinding. It then clears the root's tag, registers the binding on it and forces a
 * rebind. executeBindings only resets the dirty bits, since the binding has no variables.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.NoControlVideo;

public class VideoPlayerBinding extends VideoPreviewBinding {


    /**
     * Ids for slots 1 to 5, starting with the video view in slot 1; the root occupies slot 0 and
     * is found by its tag.
     */
    public static final SparseIntArray sViewIds;

    static {

        sViewIds = new SparseIntArray();
        sViewIds.put(2131298536, 1);
        sViewIds.put(2131296752, 2);
        sViewIds.put(2131298349, 3);
        sViewIds.put(2131298252, 4);
        sViewIds.put(2131296540, 5);
    }

    public final FrameLayout mRootLayout;
    public long mDirtyFlags = -1L;

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    // The views are looked up once and handed to the super constructor
    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                ,
                (TextView) bindings[5]

                ,
                (ImageView) bindings[2]

                ,
                (TextView) bindings[4]

                ,
                (TextView) bindings[3]

                ,
                (NoControlVideo) bindings[1]
        );
        // The root is kept here, while the superclass receives only the five child views.
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind below schedules executeBindings, which resets this bit to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
