/*
 * Abstract binding for a menu layout with two images, a LinearLayout, two RelativeLayouts and
 * seven text views, all set once by a subclass constructor. It adds a nullable click-listener
 * variable whose setter is abstract. Each subclass therefore decides which of these views receive
 * the listener when bindings execute.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MenuBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.LinearLayout layoutOne;
    @NonNull
    public final android.widget.RelativeLayout layoutTwo;
    @NonNull
    public final android.widget.RelativeLayout layoutThree;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final android.widget.TextView textFour;
    @NonNull
    public final android.widget.TextView textFive;
    @NonNull
    public final android.widget.TextView textSix;
    @NonNull
    public final android.widget.TextView textSeven;
    // variables
    @Nullable
    public android.view.View.OnClickListener clickListener;

    /**
     * Assignment follows parameter order. The seven TextView and two RelativeLayout arguments
     * share types, so swapped arguments compile and wire the wrong views.
     */
    public MenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , android.widget.LinearLayout layoutOne
        , android.widget.RelativeLayout layoutTwo
        , android.widget.RelativeLayout layoutThree
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
        , android.widget.TextView textFive
        , android.widget.TextView textSix
        , android.widget.TextView textSeven
    ) {
        // localFieldCount only sizes the base class's observer table.
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }

    /**
     * In the concrete bindings in this document, a subclass implements this setter by storing the
     * listener, marking a dirty bit and requesting a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
