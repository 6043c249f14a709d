/*
 * Abstract data binding for a layout that holds a RotationLayout, a TouchLayout, an avatar frame
 * and image, and three text views. Each is kept in a public final field that screen code reads
 * directly.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.RotationLayout;
import com.solnoren.aiocr.ui.view.TouchLayout;

public abstract class RotatingContainerBinding extends ViewDataBinding {
    public final FrameLayout flAvatar;
    public final AppCompatImageView ivAvatar;
    public final RotationLayout rotateLayout;

    public final TextView tvDate;

    public final TextView tvLocation;
    /**
     * Passed fourth, ahead of the three TextViews, though it is declared among them.
     */
    public final TouchLayout touchLayout;
    public final TextView tvTime;

    /**
     * Field names differ from parameter names: tvDate holds rotation, tvLocation holds touch, and
     * tvTime holds content. The three TextView arguments are told apart only by position.
     */
    public RotatingContainerBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    FrameLayout flAvatar,
                                    AppCompatImageView ivAvatar,
                                    RotationLayout rotateLayout,
                                    TouchLayout touchLayout,
                                    TextView rotation,
                                    TextView touch,
                                    TextView content) {
        // Only the binding component, root and field count go to the superclass; every view is
        // kept in this class's own fields.
        super(bindingComponent, root, localFieldCount);
        this.flAvatar = flAvatar;
        this.ivAvatar = ivAvatar;
        this.rotateLayout = rotateLayout;
        this.touchLayout = touchLayout;
        this.tvDate = rotation;
        this.tvLocation = touch;
        this.tvTime = content;
    }
}
