/*
 * Abstract data binding that exposes a banner widget and a text view beside it, both fixed when
 * the binding is built.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wenld.wenldbanner.WenldBanner;

public abstract class BannerBinding extends ViewDataBinding {
    public final WenldBanner bannerView;
    public final TextView indicatorText;

    /**
     * Passes obj, view and i unchanged to ViewDataBinding, then stores the two views as given.
     */
    public BannerBinding(Object obj, View view, int i, WenldBanner wenldBanner, TextView textView) {
        super(obj, view, i);
        this.bannerView = wenldBanner;
        this.indicatorText = textView;
    }
}
