package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {

    public final TextView messageText;

    public final TextView titleText;

    /**
     * Fields are filled by position: the first view parameter becomes messageText, and the second
     * becomes titleText.
     */
    public TextPairBinding2(Object obj, View view, int i,
                            android.widget.TextView messageText, android.widget.TextView titleText,
                            android.widget.TextView message, android.widget.TextView title) {
        super(obj, view, i);
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
