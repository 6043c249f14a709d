/*
 * Concrete binding for a tab layout and a view pager under an included title layout, whose binding
 * at slot 1 becomes tabHeader. This binding forwards its title and click listener into that
 * header. Setters record dirty bits and request a rebind, and executeBindings pushes only the
 * changed values into the header before running the header's own pending bindings. Pending-state
 * checks and invalidation both cover the header as well.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
public class TabPagerBinding3 extends TabPagerBinding2 {

	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
	public static final android.util.SparseIntArray sViewIds;
	
	static {
		// The title layout is included inside the root view at index 0 and its binding fills slot
		// 1 of the four-slot array; slots 2 and 3 come from sViewIds.
		sIncludes.setIncludes(0, new String[]{"layout_title"}
			, new int[]{1}
			, new int[]{2131493544});
		sViewIds = new android.util.SparseIntArray();
		sViewIds.put(2131298106, 2);
		sViewIds.put(2131298549, 3);
	}
	
	public long mDirtyFlags = -1L;
	public final LinearLayoutCompat rootLayout;
	
	public TabPagerBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));

	}
	
	private TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves one observed-field slot in the base class.
		super(bindingComponent, root, 1, (TabLayout) bindings[2]
			, (ActionHolder) bindings[1]
			, (ViewPager) bindings[3]
			);
		rootLayout = (LinearLayoutCompat) bindings[0];
		this.rootLayout.setTag(null);
		// Links the included title layout back to this binding
		ViewDataBinding header = this.tabHeader;
		if (header != null) {
			setContainedBinding(header);
		}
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
		}
		// A header with unapplied changes also counts as pending here, since its bindings run from
		// this binding's executeBindings.
		if (tabHeader.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Ids 8 and 2 match the ids that setTitle and setClickListener pass to
		// notifyPropertyChanged; a value of the wrong type fails the cast.
		if (8 == variableId) {
			setTitle((String) variable);
		}
		else if (2 == variableId) {
			setClickListener((View.OnClickListener) variable);
		}
		else {
			variableSet = false;
			}
		return variableSet;
	}

	@Override
	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String title = this.title;
		android.view.View.OnClickListener clickListener = this.clickListener;
		
		// 0x4: click listener changed, 0x2: title changed, 0x8: everything invalidated
		if ((dirtyFlags & 0xcL) != 0) {
			this.tabHeader.setClickListener(clickListener);
		}
		// Example: after only setTitle, the flags are 0x2, so the listener check (0x2 & 0xc = 0)
		// is skipped and this one (0x2 & 0xa = 0x2) applies the title.
		if ((dirtyFlags & 0xaL) != 0) {
			this.tabHeader.setTitleText(title);
		}
		// This runs after both header setters, so the header applies the new values in this same
		// pass.
		executeBindingsOn(tabHeader);
	}

	@Override
	public void setTitle(java.lang.String title) {
		this.title = title;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// The header is reset through its own invalidateAll before requestRebind, so both bindings are
			// invalidated together.
			mDirtyFlags = 0x8L;
		}
		tabHeader.invalidateAll();
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
