/*
 * Abstract base that passes construction arguments to ViewDataBinding and keeps a public reference
 * to one RecyclerView, which RecyclerFrameBinding fills from slot 1.
 */
package app.album.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding{
	/** Direct access to read-only data. */
	public final RecyclerView recyclerView;

	public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recView;
	}
}
