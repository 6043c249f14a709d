/*
 * Binds a layout made of a FrameLayout root around one RecyclerView. mapBindings fills two slots:
 * slot 1 goes to RecyclerBindingBase and slot 0 is kept as rootFrame. The dirty flag starts at -1,
 * becomes 1 when the constructor calls invalidateAll and drops to 0 once executeBindings runs,
 * which is all a rebind does here.
 */
package app.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.solnoren.album.R;

public class RecyclerFrameBinding extends RecyclerBindingBase {
	public static final SparseIntArray viewIndexMap = new SparseIntArray();
	static {
		viewIndexMap.put(R.id.recyclerView, 1);
	};
	/** Dirty flags; non-zero while a rebind is pending. */
	public long dirtyFlags = -1L;

	public final FrameLayout rootFrame;

	public RecyclerFrameBinding(DataBindingComponent bindingComponent, View root) {
		// Two slots: the root at 0 and the RecyclerView at 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
	}

	@Override
	public void executeBindings() {

		synchronized (this) {
			dirtyFlags = 0;
		}
	}
	// Receives the mapped views so they can be handed to the super constructor.
	private RecyclerFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			,(RecyclerView) bindings[1]
			);
		this.rootFrame = (FrameLayout) bindings[0];
		this.rootFrame.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding,this);
		// Runs last, so the rebind is requested only after every field and tag is set.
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
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
