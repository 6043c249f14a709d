/*
 * Holds one final reference per view for a layout with a Lottie animation, an EditText, a
 * ScrollView, three ConstraintLayouts and several text buttons. A subclass looks the views up and
 * passes them to the constructor, which first forwards the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that LottieScanBinding binds: the views it holds and the variables it sets.
 */
public abstract class ScanLottieBindingBase extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView animationResluting;
    public final android.widget.TextView btnAgain;
    public final android.widget.TextView btnCopy;
    public final android.widget.TextView btnReplace;
    public final android.widget.TextView btnStop;
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomSuccess;
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    public final android.widget.ImageView ivClose;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.ScrollView svContent;
    /**
     * Declared as an EditText, so the text it shows can be edited and read back with getText().
     */
    public final android.widget.EditText tvContent;
    public final android.widget.TextView tvReport;

    protected ScanLottieBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.airbnb.lottie.LottieAnimationView animationResluting,
            android.widget.TextView btnAgain,
            android.widget.TextView btnCopy,
            android.widget.TextView btnReplace,
            android.widget.TextView btnStop,
            androidx.constraintlayout.widget.ConstraintLayout clBottom,
            androidx.constraintlayout.widget.ConstraintLayout clBottomSuccess,
            androidx.constraintlayout.widget.ConstraintLayout clTop,
            android.widget.ImageView ivClose,
            android.widget.LinearLayout llBottom,
            android.widget.ScrollView svContent,
            android.widget.EditText tvContent,
            android.widget.TextView tvReport) {
        // localFieldCount sets how many observable fields ViewDataBinding will track for the
        // subclass.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored once and the fields are final, so a binding keeps the same view
        // objects for its whole life; a new inflation needs a new binding.
        this.animationResluting = animationResluting;
        this.btnAgain = btnAgain;
        this.btnCopy = btnCopy;
        this.btnReplace = btnReplace;
        this.btnStop = btnStop;
        this.clBottom = clBottom;
        this.clBottomSuccess = clBottomSuccess;
        this.clTop = clTop;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.svContent = svContent;
        this.tvContent = tvContent;
        this.tvReport = tvReport;
    }
}
