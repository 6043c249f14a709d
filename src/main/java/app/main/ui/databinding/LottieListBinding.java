/*
 * Abstract data binding for a layout with a Lottie animation, a RecyclerView list, two side
 * LinearLayout panels and a tutorial text view. The constructor passes the root and field count to
 * ViewDataBinding and stores those five views as public final fields. A concrete subclass supplies
 * the views in the exact parameter order.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieListBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final RecyclerView listView;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView btnTutorial;

    public LottieListBinding(final Object o, final View view, final int n, final TextView btnTutorial, final AppCompatImageView appCompatImageView, final LinearLayout leftPanel, final LinearLayout rightPanel, final LottieAnimationView animationView, final RecyclerView listView, final AppCompatTextView appCompatTextView) {
        super(o, view, n);
        // leftPanel and rightPanel are both LinearLayouts, so swapping their arguments would
        // compile yet show each panel under the other name.
        this.btnTutorial = btnTutorial;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.animationView = animationView;
        this.listView = listView;
    }
}
