/*
 * Abstract binding base that passes its component, root view and local field count straight to
 * ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wenld.wenldbanner.WenldBanner;

public abstract class BannerBinding5 extends ViewDataBinding {

    public BannerBinding5(Object obj, View view, int i, WenldBanner wenldBanner) {
        super(obj, view, i);
    }
}
