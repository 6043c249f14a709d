/*
 * Abstract base that keeps a media cell's views in public final fields after passing the
 * construction arguments on to ViewDataBinding. MediaItemBinding fills it from its mapped slots.
 */
package app.album.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.frame.views.SquareImageView;

public abstract class MediaCellBinding extends ViewDataBinding{
	/** Direct access to read-only data. */
	public final FrameLayout frame;
	public final SquareImageView image;
	public final ImageView icon;
	public final RelativeLayout bottomBar;
	public final TextView checkText;
	public final TextView timeText;
	public final TextView formatText;
	public final View cover;

	/**
	 * formatText comes before timeText here, the reverse of the field order. A caller must
	 * therefore pass the format view sixth and the time view seventh among the views.
	 */
	public MediaCellBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, SquareImageView image, ImageView icon, RelativeLayout bottomBar, TextView checkText, TextView formatText, TextView timeText, View cover) {
		super(_bindingComponent, _root, _localFieldCount);
		this.frame = frame;
		this.image = image;
		this.icon = icon;
		this.bottomBar = bottomBar;
		this.checkText = checkText;
		this.timeText = timeText;
		this.formatText = formatText;
		this.cover = cover;
	}
}
