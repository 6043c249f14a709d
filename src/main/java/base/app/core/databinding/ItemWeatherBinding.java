package base.app.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of item_weather: one weather choice with its icon, its name and the frame that
 * marks it as chosen.
 */
public abstract class ItemWeatherBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView descView;
    public final View selectedView;

    protected ItemWeatherBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, TextView descView, View selectedView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.descView = descView;
        this.selectedView = selectedView;
    }
}
