/*
 * Abstract data-binding base for a banner layout that takes a banner view, two text views, an
 * image and a rounded shape, and sets up ViewDataBinding with the binding component, root view and
 * observed local field count.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wenld.wenldbanner.WenldBanner;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class BannerBaseBinding extends ViewDataBinding {


    public BannerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                             WenldBanner banner, TextView textOne, TextView textTwo,
                             ImageView uploadImage, RoundRectView shapeBorderShadow) {
        super(bindingComponent, root, localFieldCount
        );
    }

}
