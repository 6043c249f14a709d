/*
 * Abstract binding for six LinearLayout rows and a close ImageView, taken from a layout with a
 * ConstraintLayout. The constructor stores them as final fields by argument position. No methods
 * are declared, so listeners and content for the rows are set elsewhere.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RowGroupBinding extends ViewDataBinding {
    public  final LinearLayout llAssistant2;
    public final LinearLayout llAssistant3;
    public final LinearLayout llAssistant1;
    public final LinearLayout llAssistant5;
    public final LinearLayout llAssistant4;
    public final ImageView ivClose;
    public final LinearLayout llAssistant6;

    /**
     * Positional: the first six LinearLayouts become llAssistant1 through llAssistant6 in order, whatever
     * order the fields are declared in. ivClose takes the ImageView.
     */
    public RowGroupBinding(Object obj, View view, int i,
                              ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout,
                              LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
                              LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
                              TextView textView) {
        super(obj, view, i);
        // ivClose comes from the ImageView argument, which sits before all the LinearLayouts.
        this.ivClose = imageView;
        // llAssistant1 takes the LinearLayout right after the ImageView, so adding a view before
        // it would shift every row by one.
        this.llAssistant1 = linearLayout;
        this.llAssistant2 = linearLayout2;
        this.llAssistant3 = linearLayout3;
        this.llAssistant4 = linearLayout4;
        this.llAssistant5 = linearLayout5;
        this.llAssistant6 = linearLayout6;
    }
}
