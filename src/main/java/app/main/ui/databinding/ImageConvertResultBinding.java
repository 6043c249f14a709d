/*
 * Abstract base that holds the result screen's two text lines and continue button as public final
 * fields. A generated subclass finds the three TextViews and passes them to the constructor in
 * title, subtitle, button order.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of image_convert_result: the result title and subtitle and the continue button.
 */
public abstract class ImageConvertResultBinding extends ViewDataBinding {
    public final TextView resultTitle;
    public final TextView resultSubtitle;
    public final TextView btnContinue;

    protected ImageConvertResultBinding(Object bindingComponent, View root, int localFieldCount,
            TextView resultTitle, TextView resultSubtitle, TextView btnContinue) {
        super(bindingComponent, root, localFieldCount);
        this.resultTitle = resultTitle;
        this.resultSubtitle = resultSubtitle;
        this.btnContinue = btnContinue;
    }
}
