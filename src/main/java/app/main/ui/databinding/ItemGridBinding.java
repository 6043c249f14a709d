package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a grid item. It declares no variables, so subclasses do all the rebinding.
 */
public abstract class ItemGridBinding extends ViewDataBinding {

    // fields
    public final RelativeLayout leftContainer;
    public final RelativeLayout rightContainer;
    public final TextView leftText;
    public final TextView centerText;
    public final RelativeLayout bottomContainer;
    public final TextView bottomText;


    /**
     * Arguments are matched by position only. Several share the type TextView, so a swapped pair
     * compiles but stores the wrong view.
     */
    public ItemGridBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout leftContainer
        , RelativeLayout rightContainer
        , TextView leftText
        , AppCompatImageView firstIcon
        , AppCompatImageView secondIcon
        , AppCompatImageView thirdIcon
        , TextView rightText
        , TextView topText
        , TextView centerText
        , TextView firstValue
        , TextView secondValue
        , TextView thirdValue
        , TextView fourthValue
        , RelativeLayout bottomContainer
        , TextView bottomText
        , TextView bottomNote) {
        super(bindingComponent, root, localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftText = leftText;
        this.centerText = centerText;
        this.bottomContainer = bottomContainer;
        this.bottomText = bottomText;
    }
}
