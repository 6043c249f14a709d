/*
 * Abstract base that passes its construction arguments to ViewDataBinding and keeps a public
 * reference to the title text view; EmptyAlbumBinding supplies it from a mapped slot.
 */
package app.album.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding{
	/** Direct access to read-only data. */
	public final AppCompatTextView titleText;

	public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, AppCompatTextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
	}
}
