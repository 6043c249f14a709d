/*
 * Concrete binding for a group of three radio buttons that share one click listener. The
 * constructor maps seven slots, clears the tags on the root and the radios, and requests a first
 * rebind. setClickListener and invalidateAll raise separate dirty bits, and executeBindings copies
 * the current listener onto all three radios whenever either bit is set.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
public class RadioGroupBinding3 extends RadioGroupBinding {

	public static final android.util.SparseIntArray sViewIds;
	static {
		sViewIds = new android.util.SparseIntArray();
		sViewIds.put(2131297895, 4);
		sViewIds.put(2131297847, 5);
		sViewIds.put(2131296452, 6);
	}
	
	public long mDirtyFlags = -1L;
	public final RelativeLayout rootLayout;
	
	public RadioGroupBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));

	}
	
	private RadioGroupBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[6]
			, (RadioButton) bindings[1]
			, (RadioButton) bindings[2]
			, (RadioButton) bindings[3]
			, (RadioGroup) bindings[5]
			, (RelativeLayout) bindings[4]
			);
		rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		// The radios have no entries in sViewIds, so mapBindings places them in slots 1 to 3 by
		// their tags; the tags are cleared once the views are found.
		this.firstRadio.setTag(null);
		this.secondRadio.setTag(null);
		this.thirdRadio.setTag(null);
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 1 is the same id that setClickListener announces through notifyPropertyChanged; any
		// other id returns false, so the caller knows this layout does not use it.
		if (1 == variableId) {
			setClickListener((View.OnClickListener) variable);
		}
		else {
			variableSet = false;
			}
		return variableSet;
	}

	@Override
	public void setClickListener(View.OnClickListener clickListener) {
		this.mClickListener = clickListener;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickListener = this.mClickListener;
		
		// 0x1 marks a new listener and 0x2 a full invalidation. Example: construction leaves 0x2,
		// so the first pass installs the listener, possibly null; a later setClickListener gives
		// 0x1 and installs it again.
		if ((dirtyFlags & 0x3L) != 0) {
			this.firstRadio.setOnClickListener(clickListener);
			this.secondRadio.setOnClickListener(clickListener);
			this.thirdRadio.setOnClickListener(clickListener);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
