/*
 * Concrete binding for a row in a ConstraintLayout holding a switch, an image and two text views.
 * mapBindings fills five slots: slot 0 becomes the root and slots 1 to 4 go to the parent
 * constructor. There are no variables, so the dirty flag only marks the first rebind requested at
 * the end of construction.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class SwitchItemBinding2 extends SwitchBinding {

	public static final android.util.SparseIntArray sViewIds;
	static {
		sViewIds = new android.util.SparseIntArray();
		// The title id comes from the imported library R class while slots 2 to 4 use numeric ids;
		// a missing id leaves its slot null.
		sViewIds.put(R.id.tv_title, 1);
		sViewIds.put(2131298410, 2);
		sViewIds.put(2131297288, 3);
		sViewIds.put(2131298104, 4);
	}
	
	public long mDirtyFlags = -1L;
	public final ConstraintLayout rootLayout;
	
	public SwitchItemBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));

	}
	
	private SwitchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[3]
			, (SwitchCompat) bindings[4]
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			);
		rootLayout = (ConstraintLayout) bindings[0];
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

	/**
	 * The constructor passes a local field count of 0, so no observable fields are registered and
	 * no change ever triggers a rebind here.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
