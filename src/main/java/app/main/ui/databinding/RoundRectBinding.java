/*
 * Holds two RoundRectView cards and a caption TextView of a layout in final fields that the
 * constructor sets once.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class RoundRectBinding extends ViewDataBinding {

    public final RoundRectView startCard;
    public final RoundRectView endCard;
    public final TextView captionView;

    // Constructor for binding classes
    public RoundRectBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundRectView startCard, RoundRectView endCard, TextView captionView) {
        // The arguments are stored in the order they are given, with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.startCard = startCard;
        this.endCard = endCard;
        this.captionView = captionView;
    }

}
