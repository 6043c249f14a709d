package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {

    public final TextView btnLeft;

    public final TextView btnRight;

    /**
     * Fields are filled by position: the first view parameter becomes btnLeft, and the second
     * becomes btnRight.
     */
    public TextPairBinding2(Object obj, View view, int i,
                            android.widget.TextView btnLeft, android.widget.TextView btnRight,
                            android.widget.TextView message, android.widget.TextView title) {
        super(obj, view, i);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }
}
