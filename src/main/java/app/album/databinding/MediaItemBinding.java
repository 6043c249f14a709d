/*
 * Binds a media item layout whose root is a CardView. The id table assigns eight views to slots 1
 * to 8, mapBindings collects them with the root in slot 0, and the private constructor casts each
 * slot and passes it to MediaCellBinding. No variables are bound, so invalidateAll sets the dirty
 * flag and executeBindings clears it with no other effect.
 */
package app.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.solnoren.album.R;
import com.solnoren.frame.views.SquareImageView;

public class MediaItemBinding extends MediaCellBinding {
	public static final SparseIntArray viewIndexMap = new SparseIntArray();
	static {
		viewIndexMap.put(R.id.iv_image, 1);
		viewIndexMap.put(R.id.view_cover, 2);
		viewIndexMap.put(R.id.btn_check, 3);
		viewIndexMap.put(R.id.tv_check, 4);
		viewIndexMap.put(R.id.iv_play, 5);
		viewIndexMap.put(R.id.rl_bottom, 6);
		viewIndexMap.put(R.id.tv_time, 7);
		viewIndexMap.put(R.id.tv_format, 8);
	};
	/** Dirty flags; non-zero while a rebind is pending. */
	public long dirtyFlags = -1L;

	public final CardView cardView;

	public MediaItemBinding(DataBindingComponent bindingComponent, View root) {
		// Nine slots: the root plus eight ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
	}

	@Override
	public void executeBindings() {

		synchronized (this) {
			dirtyFlags = 0;
		}
	}
	// Receives the mapped views so they can be handed to the super constructor.
	private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots follow the base's parameter order, not slot number. btn_check's slot 3 comes first
		// as the frame, and tv_format (8) precedes tv_time (7) because the base takes formatText
		// first.
		super(bindingComponent, root, 0
			,(FrameLayout) bindings[3]
			,(SquareImageView) bindings[1]
			,(ImageView) bindings[5]
			,(RelativeLayout) bindings[6]
			,(TextView) bindings[4]
			,(TextView) bindings[8]
			,(TextView) bindings[7]
			,(View) bindings[2]
			);
		this.cardView = (CardView) bindings[0];
		// Clearing the card's tag and then tagging root with this binding lets
		// DataBindingUtil.getBinding(root) find this instance.
		this.cardView.setTag(null);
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
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
