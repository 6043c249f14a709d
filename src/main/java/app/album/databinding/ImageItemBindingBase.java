/*
 * Abstract base that passes construction arguments to ViewDataBinding and exposes the delete
 * button, the image and the item's root layout as public final fields. ImageDeleteItemBinding
 * supplies all three from its mapped slots.
 */
package app.album.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageItemBindingBase extends ViewDataBinding{
	/** Direct access to read-only data. */
	public final ImageButton deleteButton;
	public final ShapeableImageView image;
	public final ConstraintLayout itemRoot;

	public ImageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageButton deleteButton, ShapeableImageView image, ConstraintLayout itemView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.deleteButton = deleteButton;
		this.image = image;
		this.itemRoot = itemView;
	}
}
