/*
 * Concrete binding for a LinearLayout row with an image and two text views. mapBindings fills a
 * four-slot array, slots 1 to 3 go to the parent constructor in its parameter order, and slot 0
 * becomes the root layout. With no variables, the dirty flag only records that a first rebind is
 * still due, and invalidateAll requests that rebind at the end of construction.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
public class ImageTextRowBinding extends IconTextBinding {

	public static final android.util.SparseIntArray sViewIds;
	static {
		sViewIds = new android.util.SparseIntArray();
		sViewIds.put(2131297107, 1);
		sViewIds.put(2131298470, 2);
		sViewIds.put(2131296434, 3);
	}
	
	public long mDirtyFlags = -1L;
	public final LinearLayout rootLayout;
	
	public ImageTextRowBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));

	}
	
	private ImageTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts must match the views found at slots 3, 1 and 2, or construction fails with a
		// ClassCastException.
		super(bindingComponent, root, 0, (TextView) bindings[3]
			, (AppCompatImageView) bindings[1]
			, (TextView) bindings[2]
			);
		rootLayout = (LinearLayout) bindings[0];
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
