/*
 * Concrete binding for a search page inside a frame layout. The public constructor maps twelve
 * slots: slots 1 to 11 are located by the ids in sViewIds and slot 0 is the root. The private
 * constructor then passes those views to the parent in its parameter order. It declares no
 * variables, so executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.frame.views.ClearEditTextView;
import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class SearchPageBinding extends SearchListBinding {

	public static final android.util.SparseIntArray sViewIds;
	static {
		sViewIds = new android.util.SparseIntArray();
		// Two entries use ids from the imported library R class and the rest are numeric ids; an
		// id that is absent from the inflated layout leaves its slot null.
		sViewIds.put(R.id.tv_title, 1);
		sViewIds.put(2131296857, 2);
		sViewIds.put(R.id.recyclerView, 3);
		sViewIds.put(2131296560, 4);
		sViewIds.put(2131296488, 5);
		sViewIds.put(2131296586, 6);
		sViewIds.put(2131296637, 7);
		sViewIds.put(2131296522, 8);
		sViewIds.put(2131296631, 9);
		sViewIds.put(2131296452, 10);
		sViewIds.put(2131296607, 11);
	}
	
	public long mDirtyFlags = -1L;
	public final FrameLayout rootLayout;
	
	public SearchPageBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));

	}
	
	private SearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A slot whose view has a different type fails here with a ClassCastException, so the
		// order of these casts must follow the parent constructor.
		super(bindingComponent, root, 0, (TextView) bindings[10]
			, (ImageView) bindings[5]
			, (ImageView) bindings[8]
			, (ImageView) bindings[4]
			, (ImageView) bindings[6]
			, (TextView) bindings[11]
			, (ImageView) bindings[9]
			, (ImageView) bindings[7]
			, (ClearEditTextView) bindings[2]
			, (RecyclerView) bindings[3]
			, (TextView) bindings[1]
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
