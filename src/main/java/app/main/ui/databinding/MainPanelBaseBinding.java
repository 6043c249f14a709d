/*
 * Holds twelve view references of one layout as final public fields, copied in declaration order
 * from the subclass's constructor arguments. The class declares no variable or setter, so a
 * subclass supplies only the views and its own dirty-state handling.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that MainPanelBinding3 binds: the views it holds and the variables it sets.
 */
public abstract class MainPanelBaseBinding extends ViewDataBinding {
    public final android.widget.LinearLayout btnBack;
    public final androidx.appcompat.widget.AppCompatImageButton btnCamera;
    public final android.widget.LinearLayout btnClear;
    public final android.widget.ImageButton btnHelp;
    public final android.widget.FrameLayout container;
    public final android.widget.ImageView imageGuide;
    public final androidx.constraintlayout.widget.ConstraintLayout rlBottom;
    public final android.widget.TextView tvGuideTip;
    public final android.widget.TextView tvResult;
    public final android.widget.TextView tvStep;
    public final android.widget.TextView tvTips;
    public final android.widget.LinearLayout viewStep;

    /**
     * This parameter order is the order in which a subclass must pass its array slots. Swapping
     * two arguments of the same type, such as two of the four TextViews, would still compile but
     * would point the fields at the wrong views.
     */
    protected MainPanelBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout btnBack,
            androidx.appcompat.widget.AppCompatImageButton btnCamera,
            android.widget.LinearLayout btnClear,
            android.widget.ImageButton btnHelp,
            android.widget.FrameLayout container,
            android.widget.ImageView imageGuide,
            androidx.constraintlayout.widget.ConstraintLayout rlBottom,
            android.widget.TextView tvGuideTip,
            android.widget.TextView tvResult,
            android.widget.TextView tvStep,
            android.widget.TextView tvTips,
            android.widget.LinearLayout viewStep) {
        // The superclass is constructed first; the assignments below only copy references, and
        // none of them may be null-checked or replaced later because the fields are final.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnCamera = btnCamera;
        this.btnClear = btnClear;
        this.btnHelp = btnHelp;
        this.container = container;
        this.imageGuide = imageGuide;
        this.rlBottom = rlBottom;
        this.tvGuideTip = tvGuideTip;
        this.tvResult = tvResult;
        this.tvStep = tvStep;
        this.tvTips = tvTips;
        this.viewStep = viewStep;
    }
}
