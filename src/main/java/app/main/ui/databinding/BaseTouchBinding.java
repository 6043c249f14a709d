/*
 * Abstract data-binding base for a touch-item layout. The constructor accepts an image view, a
 * touch layout and three text views, and forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.TouchLayout;

public abstract class BaseTouchBinding extends ViewDataBinding {

    public BaseTouchBinding(Object component, View root, int localFieldCount, ImageView imageView, TouchLayout touchLayout, TextView label, TextView resultView, TextView imageLabel) {
        super(component, root, localFieldCount);
    }
}
