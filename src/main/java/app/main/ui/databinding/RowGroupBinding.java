package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RowGroupBinding extends ViewDataBinding {
    public  final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowOne;
    public final LinearLayout rowFive;
    public final LinearLayout rowFour;
    public final ImageView iconView;
    public final LinearLayout rowSix;

    /**
     * Positional: the first six LinearLayouts become rowOne through rowSix in order, whatever
     * order the fields are declared in. iconView takes the ImageView.
     */
    public RowGroupBinding(Object obj, View view, int i,
                              ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout,
                              LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
                              LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
                              TextView textView) {
        super(obj, view, i);
        this.iconView = imageView;
        this.rowOne = linearLayout;
        this.rowTwo = linearLayout2;
        this.rowThree = linearLayout3;
        this.rowFour = linearLayout4;
        this.rowFive = linearLayout5;
        this.rowSix = linearLayout6;
    }
}
