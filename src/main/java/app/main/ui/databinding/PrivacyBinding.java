package app.main.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import ocr.app.ui.widget.listener.Callback;

/**
 * Binding base of the privacy consent dialog: the agreement text, the agree and exit buttons, and
 * the callback the agree button completes.
 */
public abstract class PrivacyBinding extends ViewDataBinding {
    public final TextView contentText;
    public final Button agreeButton;
    public final Button exitButton;
    protected Callback callback;

    protected PrivacyBinding(Object bindingComponent, View root, int localFieldCount,
            TextView contentText,
            Button agreeButton,
            Button exitButton) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.agreeButton = agreeButton;
        this.exitButton = exitButton;
    }

    public Callback getCallback() {
        return callback;
    }

    public abstract void setCallback(Callback callback);
}
