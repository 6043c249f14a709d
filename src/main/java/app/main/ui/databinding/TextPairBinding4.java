package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding a left and a right container, each with its label. All four are final,
 * fixed at construction.
 */
public abstract class TextPairBinding4 extends ViewDataBinding {

    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final AppCompatTextView leftLabel;
    public final AppCompatTextView rightLabel;

    public TextPairBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftContainer, LinearLayout rightContainer, AppCompatTextView leftLabel
        , AppCompatTextView rightLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

}
