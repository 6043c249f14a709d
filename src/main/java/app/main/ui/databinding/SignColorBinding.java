/*
 * Stores the three swatch image views of a colour picker and a click handler. getClickHandler
 * returns whatever the field holds, which is null until a handler is set.
 */
package app.main.ui.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the signature colour picker: black, red and blue swatches, all sent to the
 * click handler.
 */
public abstract class SignColorBinding extends ViewDataBinding {
    public final ImageView blackImage;
    public final ImageView redImage;
    public final ImageView blueImage;
    protected OnClickListener clickHandler;

    /**
     * The three ImageView parameters are matched by position only, so swapped arguments compile
     * but store each view under the wrong colour.
     */
    protected SignColorBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView blackImage,
            ImageView redImage,
            ImageView blueImage) {
        super(bindingComponent, root, localFieldCount);
        this.blackImage = blackImage;
        this.redImage = redImage;
        this.blueImage = blueImage;
    }

    public OnClickListener getClickHandler() {
        return clickHandler;
    }

    public abstract void setClickHandler(OnClickListener clickHandler);
}
