/*
 * Concrete data binding for a row layout rooted in a RelativeLayout. It maps five views through
 * viewIndexes, passes four of them to ModelItemBinding2 and keeps the root. No variables are
 * bound, so the only state is a dirty flag, set on construction and cleared by executeBindings.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class RelativeRowBinding extends ModelItemBinding2 {
	public static final SparseIntArray viewIndexes;
	public long dirtyFlags;
	public final RelativeLayout rootLayout;

	public RelativeRowBinding(DataBindingComponent bindingComponent, View root) {
		// Five slots: slot zero is read as the root RelativeLayout, and slots one to four follow
		// viewIndexes.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (IncludedLayouts) null
				, viewIndexes));
	}

	// Receives the views found by mapBindings, indexed as in viewIndexes.
	private RelativeRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order follows the superclass, not the slot numbers: slot 4 goes first as a
		// plain View, then slot 1 as the image, then slot 3 before slot 2.
		super(bindingComponent, root, 0 ,
				(View) bindings[4]
				, (AppCompatImageView) bindings[1]
				, (AppCompatTextView) bindings[3]
				, (AppCompatTextView) bindings[2]
		);
		this.dirtyFlags = -1L;
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			else {
				return false;
			}
		}
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		return true;
	}

	static {
		viewIndexes = new SparseIntArray();
		// The keys are view id literals, each mapped to the slot that the constructor reads.
		viewIndexes.put(2131297300, 1);
		viewIndexes.put(2131298344, 2);
		viewIndexes.put(2131298274, 3);
		viewIndexes.put(2131296418, 4);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
