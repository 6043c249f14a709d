/*
 * Binds a video item and is the only binding in this package with a variable. A click listener set
 * through setVariable or setClickHandler is stored in the base, a dirty bit is raised and a rebind
 * is requested; executeBindings then attaches the listener to the icon. Bit 0x1 marks a listener
 * change and bit 0x2 a full invalidation, and either one makes executeBindings reapply the
 * listener.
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
import com.solnoren.album.view.NonFullScreenVideoPlayer;

public class VideoItemBinding extends VideoItemBindingBase {
	/**
	 * Slot 1, the icon, has no id entry; mapBindings fills it from the view's layout tag, which
	 * the constructor clears afterward.
	 */
	public static final SparseIntArray viewIndexMap = new SparseIntArray();
	static {
		viewIndexMap.put(R.id.tv_name, 2);
		viewIndexMap.put(R.id.video_player, 3);
	};
	/** Dirty flags; non-zero while a rebind is pending. */
	public long dirtyFlags = -1L;

	public final LinearLayout rootLayout;

	public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Reading and clearing the flags under the lock means a concurrent setClickHandler sets a
		// fresh bit and requests another rebind, so its change is not lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		android.view.View.OnClickListener clickHandler = this.clickHandler;


		// Example: after construction the flags are 0x2, and setting a listener makes them 0x3.
		// Both bits fall within the 0x3 mask, so the listener is applied; a null listener clears
		// the icon's listener.
		if ((dirtyFlags & 0x3L) != 0) {
					this.icon.setOnClickListener(clickHandler);
		}
	}
	// Receives the mapped views so they can be handed to the super constructor.
	private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			,(AppCompatImageView) bindings[1]
			,(AppCompatTextView) bindings[2]
			,(NonFullScreenVideoPlayer) bindings[3]
			);
		this.icon.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding,this);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This assigns rather than ORs, so a pending 0x1 can be overwritten. 0x2 alone
				// still passes the 0x3 check, so the listener is reapplied anyway.
				dirtyFlags = 0x2L;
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
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// 2 is the id this class uses for the click handler. Any other id returns false, so
		// callers can tell the value was not consumed.
		if (2 == variableId) {
			setClickHandler((android.view.View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setClickHandler(android.view.View.OnClickListener clickHandler) {
		this.clickHandler = clickHandler;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		// Observers of property 2 are notified before the rebind is requested.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
