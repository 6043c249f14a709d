/*
 * Abstract base that passes construction arguments to ViewDataBinding and keeps public references
 * to the Lottie animation view and the hint text view. AlbumHintLottieBinding supplies both from
 * its mapped slots.
 */
package app.album.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieHintBinding extends ViewDataBinding{
	/** Direct access to read-only data. */
	public final LottieAnimationView animationView;
	public final TextView hintText;

	public LottieHintBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animView, LinearLayout hintView, TextView hintText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.animationView = animView;
		this.hintText = hintText;
	}
}
