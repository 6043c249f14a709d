/*
 * Abstract base that passes construction arguments to ViewDataBinding and keeps the icon, name
 * text and video player views in public final fields. It also holds the click listener variable,
 * which subclasses store through setClickHandler and apply when they rebind.
 */
package app.album.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.album.view.NonFullScreenVideoPlayer;

public abstract class VideoItemBindingBase extends ViewDataBinding{
	/** Direct access to read-only data. */
	public final AppCompatImageView icon;
	public final AppCompatTextView nameText;
	public final NonFullScreenVideoPlayer videoPlayer;

	
	// bound variable
	public android.view.View.OnClickListener clickHandler;

	public VideoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, AppCompatTextView nameText, NonFullScreenVideoPlayer v) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = icon;
		this.nameText = nameText;
		this.videoPlayer = v;
	}
	public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);
}
