/*
 * Binds an image item with a delete button. mapBindings fills three slots, and here the root
 * ConstraintLayout at slot 0 goes to ImageItemBindingBase as itemRoot rather than to a field of
 * this class. Setup clears that root's tag, registers the binding on the view and marks it dirty;
 * executeBindings only clears the flag because nothing is bound.
 */
package app.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solnoren.album.R;

public class ImageDeleteItemBinding extends ImageItemBindingBase {
	public static final SparseIntArray viewIndexMap = new SparseIntArray();
	static {
		viewIndexMap.put(R.id.iv_image, 1);
		viewIndexMap.put(R.id.btn_delete, 2);
	};
	/** Dirty flags; non-zero while a rebind is pending. */
	public long dirtyFlags = -1L;

	public ImageDeleteItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
	}

	@Override
	public void executeBindings() {

		synchronized (this) {
			dirtyFlags = 0;
		}
	}
	// Receives the mapped views so they can be handed to the super constructor.
	private ImageDeleteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order is delete button (slot 2), image (slot 1), root (slot 0), matching the base
		// constructor's parameters.
		super(bindingComponent, root, 0
			,(ImageButton) bindings[2]
			,(ShapeableImageView) bindings[1]
			,(ConstraintLayout) bindings[0]
			);
		// The base constructor has already set itemRoot by this point, so it can be used right
		// after super returns.
		this.itemRoot.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding,this);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 1;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		// Any id is accepted and nothing is kept.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
