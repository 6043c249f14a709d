/*
 * Abstract data binding for a form with two text inputs, five labels, a back icon, a clear icon, a
 * divider and a scroll container. The constructor takes its views by position and keeps them as
 * final fields. clickListener is the only mutable member, and setClickListener is left abstract
 * for a concrete binding to implement.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final LinearLayout buttonRow;
    public final LinearLayout contentLayout;
    public final ImageView clearIcon;
    public final EditText inputOne;
    public final View divider;
    public final LinearLayout formLayout;
    public final EditText inputTwo;
    public final TextView labelFive;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final NestedScrollView scrollView;
    /**
     * Not final, unlike the view fields, and null until assigned.
     */
    public View.OnClickListener clickListener;

    /**
     * Argument order differs from field declaration order, and each field is read from a fixed
     * position, so reordering arguments at a call site swaps views without any error.
     */
    public EditFormBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, EditText editText,
                              EditText editText2, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
                              LinearLayout linearLayout4, LinearLayout linearLayout5, NestedScrollView nestedScrollView, TextView textView, TextView textView2,
                              TextView textView3, TextView textView4, TextView textView5, View view2) {
        super(obj, view, i);
        this.backIcon = imageView;
        this.inputOne = editText;
        this.inputTwo = editText2;
        this.clearIcon = imageView2;
        // buttonRow, formLayout and contentLayout take the third, fourth and fifth LinearLayout
        // arguments, in that order.
        this.buttonRow = linearLayout3;
        this.formLayout = linearLayout4;
        this.contentLayout = linearLayout5;
        this.scrollView = nestedScrollView;
        // The five TextViews become labelOne through labelFive in argument order.
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.labelFive = textView5;
        // divider is the last argument, view2, not the root passed as view.
        this.divider = view2;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);
}
