/*
 * Abstract data binding holding an icon, a RotationLayout, a TouchLayout and two text views in
 * public final fields.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.RotationLayout;
import com.solnoren.aiocr.ui.view.TouchLayout;

public abstract class RotationTouchBinding extends ViewDataBinding {

    public final ImageView canIcon;
    public final RotationLayout rotateView;

    public final TextView canText;

    /**
     * Holds the argument named cannot, while canText holds can; the two TextViews are told apart
     * only by position.
     */
    public final TextView title;
    public final TouchLayout touchView;

    public RotationTouchBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                ImageView canIcon,
                                RotationLayout rotateView,
                                TouchLayout touchView,
                                TextView can,
                                TextView cannot) {
        super(bindingComponent, root, localFieldCount);
        this.canIcon = canIcon;
        this.rotateView = rotateView;
        this.touchView = touchView;
        this.canText = can;
        this.title = cannot;
    }
}
