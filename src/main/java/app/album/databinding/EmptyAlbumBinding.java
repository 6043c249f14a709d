/*
 * Binds the empty-album layout. An icon and a text view are found by id into slots 1 and 2; the
 * private constructor passes them to EmptyStateBinding and keeps slot 0 as the LinearLayout root.
 * No variables are bound, so the dirty flag only moves between 1, set by invalidateAll, and 0, set
 * by executeBindings.
 */
package app.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.solnoren.album.R;

public class EmptyAlbumBinding extends EmptyStateBinding {
	public static final SparseIntArray viewIndexMap = new SparseIntArray();
	static {
		viewIndexMap.put(R.id.icon_nothing, 1);
		viewIndexMap.put(R.id.txt_nothing1, 2);
	};
	/** Dirty flags; non-zero while a rebind is pending. */
	public long dirtyFlags = -1L;

	public final LinearLayout rootLayout;

	public EmptyAlbumBinding(DataBindingComponent bindingComponent, View root) {
		// Three slots: the root plus the two ids in the table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
	// Receives the mapped views so they can be handed to the super constructor.
	private EmptyAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			,(AppCompatImageView) bindings[1]
			,(AppCompatTextView) bindings[2]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clearing the root's tag and then tagging root with this binding lets
		// DataBindingUtil.getBinding(root) return this instance later.
		this.rootLayout.setTag(null);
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
		// No variable is stored, and every id is reported as set.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
