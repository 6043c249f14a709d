package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.RotationLayout;
import com.solnoren.aiocr.ui.view.TouchLayout;

/**
 * Base binding for a frame that holds a RotationLayout and a TouchLayout.
 */
public abstract class RotatingContainerBinding extends ViewDataBinding {
    public final FrameLayout contentContainer;
    public final AppCompatImageView imageView;
    public final RotationLayout rotateView;

    public final TextView rotationText;

    public final TextView title;
    public final TouchLayout touchView;
    public final TextView contentText;

    /**
     * Field names differ from parameter names: rotationText holds rotation, title holds touch, and
     * contentText holds content. The three TextView arguments are told apart only by position.
     */
    public RotatingContainerBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    FrameLayout contentContainer,
                                    AppCompatImageView imageView,
                                    RotationLayout rotateView,
                                    TouchLayout touchView,
                                    TextView rotation,
                                    TextView touch,
                                    TextView content) {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.imageView = imageView;
        this.rotateView = rotateView;
        this.touchView = touchView;
        this.rotationText = rotation;
        this.title = touch;
        this.contentText = content;
    }
}
