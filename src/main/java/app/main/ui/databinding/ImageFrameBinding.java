/*
 * Concrete binding for a frame layout holding one image view. The public constructor maps the view
 * tree into a two-slot array, and the private one hands slot 1 to the parent and keeps slot 0 as
 * the root frame. The binding then registers itself on the root view. It has no variables, so its
 * dirty flag only tracks whether the first rebind has run.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
public class ImageFrameBinding extends ImageOnlyBinding {

	public static final android.util.SparseIntArray sViewIds;
	static {
		sViewIds = new android.util.SparseIntArray();
		// Slot 1 receives the view with this id. Slot 0, the root, has no entry here and is
		// located through its tag instead.
		sViewIds.put(2131297267, 1);
	}
	
	public long mDirtyFlags = -1L;
	public final FrameLayout rootLayout;
	
	public ImageFrameBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));

	}
	
	private ImageFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1]
			);
		rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Registers this binding on the root view
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
			return true;
		}
		return false;
	}
	}
	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// The initial -1 becomes 0x1, so hasPendingBindings reports true until the first executeBindings call
			// clears it.
			mDirtyFlags = 0x1L;
		}
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
