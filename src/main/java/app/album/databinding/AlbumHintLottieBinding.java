/*
 * Binds the album hint layout, which holds a Lottie animation, a LinearLayout container and a text
 * view. mapBindings fills four slots from the id table, and the private constructor passes slots 1
 * to 3 to LottieHintBinding and keeps slot 0 as the RelativeLayout root. One dirty flag records a
 * pending rebind; since nothing is bound, executeBindings only clears it.
 */
package app.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.solnoren.album.R;

public class AlbumHintLottieBinding extends LottieHintBinding {
	/**
	 * The ids fill slots 1 to 3, and slot 0 is the root, which gives the four slots requested
	 * below.
	 */
	public static final SparseIntArray viewIndexMap = new SparseIntArray();
	static {
		viewIndexMap.put(R.id.ll_albumHint, 1);
		viewIndexMap.put(R.id.lav_album, 2);
		viewIndexMap.put(R.id.sure_albumHint, 3);
	};
	/** Dirty flags; non-zero while a rebind is pending. */
	public long dirtyFlags = -1L;

	public final RelativeLayout rootLayout;

	public AlbumHintLottieBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
	// Receives the mapped views so they can be handed to the super constructor.
	private AlbumHintLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base expects animation, container and text in that order, so slot 2 comes before
		// slot 1 here.
		super(bindingComponent, root, 0
			,(LottieAnimationView) bindings[2]
			,(LinearLayout) bindings[1]
			,(TextView) bindings[3]
			);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding,this);
		// Sets the flag to 1 and requests a rebind, so the new binding reports pending work until
		// executeBindings runs.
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
