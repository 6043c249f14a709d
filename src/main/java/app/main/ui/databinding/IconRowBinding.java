package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the continue-recognition row: the row to tap and its VIP mark.
 */
public abstract class IconRowBinding extends ViewDataBinding {
    public final TextView llContinue;
    public final ImageView imgVip;

    protected IconRowBinding(Object bindingComponent, View root, int localFieldCount,
            TextView llContinue,
            ImageView imgVip) {
        super(bindingComponent, root, localFieldCount);
        this.llContinue = llContinue;
        this.imgVip = imgVip;
    }
}
