/*
 * Abstract binding base holding two LinearLayouts and two text labels, each stored once by the
 * constructor in a public final field for direct access by callers and subclasses.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding4 extends ViewDataBinding {

    public final LinearLayout linearLayoutCompose;
    public final LinearLayout linearLayoutError;
    public final AppCompatTextView leftLabel;
    public final AppCompatTextView rightLabel;

    /**
     * The parameter order here fixes the order in which subclasses pass the four views.
     */
    public TextPairBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayoutCompose, LinearLayout linearLayoutError, AppCompatTextView leftLabel
        , AppCompatTextView rightLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutCompose = linearLayoutCompose;
        this.linearLayoutError = linearLayoutError;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

}
