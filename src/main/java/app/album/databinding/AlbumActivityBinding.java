/*
 * Binds the album screen layout. A static id-to-slot table tells ViewDataBinding.mapBindings where
 * to place each view it finds. The private constructor casts those slots and passes them to
 * AlbumActivityBindingBase, and a single dirty flag records whether a rebind is pending. The
 * layout has no bound variables, so executeBindings only clears that flag.
 */
package app.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;
import com.solnoren.album.R;

public class AlbumActivityBinding extends AlbumActivityBindingBase {
	/**
	 * Each id maps to its slot in the array mapBindings builds. Slot 0 is left for the root
	 * ConstraintLayout, so the ids fill slots 1 to 8.
	 */
	public static final SparseIntArray viewIndexMap = new SparseIntArray();
	static {
		viewIndexMap.put(R.id.ll_title, 1);
		viewIndexMap.put(R.id.btn_back, 2);
		viewIndexMap.put(R.id.tv_title, 3);
		viewIndexMap.put(R.id.btn_import, 4);
		viewIndexMap.put(R.id.viewpager, 5);
		viewIndexMap.put(R.id.recyclerView, 6);
		viewIndexMap.put(R.id.ll_bottom, 7);
		viewIndexMap.put(R.id.btn_select, 8);
	};
	/** Dirty flags; non-zero while a rebind is pending. */
	public long dirtyFlags = -1L;

	public final ConstraintLayout rootLayout;

	public AlbumActivityBinding(DataBindingComponent bindingComponent, View root) {
		// The count 9 is the root at slot 0 plus the eight ids at slots 1 through 8.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
	}

	@Override
	public void executeBindings() {

		synchronized (this) {
			// There are no expressions to evaluate, so a rebind only has to clear the flag, after
			// which hasPendingBindings reports false.
			dirtyFlags = 0;
		}
	}
	// Receives the mapped views so they can be handed to the super constructor.
	private AlbumActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views are passed in the base constructor's parameter order, not slot order: back button
		// from slot 2, import from 4, select from 8, then the LinearLayouts from 7 and 1.
		super(bindingComponent, root, 0
			,(ImageButton) bindings[2]
			,(Button) bindings[4]
			,(TextView) bindings[8]
			,(LinearLayout) bindings[7]
			,(LinearLayout) bindings[1]
			,(RecyclerView) bindings[6]
			,(TextView) bindings[3]
			,(ViewPager) bindings[5]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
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
		// Any variable id is accepted and nothing is stored; the call always reports true.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
