/*
 * Abstract base that passes construction arguments to ViewDataBinding and exposes a thumbnail
 * image, a badge image and two text views as public final fields. A subclass supplies them in
 * constructor order.
 */
package app.album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailCardBinding extends ViewDataBinding{
	/** Direct access to read-only data. */
	public final ImageView thumbnail;
	public final ImageView badge;
	public final TextView titleText;
	public final TextView captionText;

	public ThumbnailCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail, ImageView badge, CardView root, TextView titleText, TextView captionText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.thumbnail = thumbnail;
		this.badge = badge;
		this.titleText = titleText;
		this.captionText = captionText;
	}
}
