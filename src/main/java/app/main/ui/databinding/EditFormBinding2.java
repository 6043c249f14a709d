/*
 * Holds direct references to the title, two text inputs, an icon and two hint labels of one
 * inflated layout, so callers reach them as fields. A subclass passes every view of the layout to
 * the constructor, which keeps six of them and passes only the component, root and local field
 * count up to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final EditText firstInput;

    public final EditText secondInput;

    public final ImageView iconImage;

    public final TextView firstHint;

    public final TextView secondHint;

    public EditFormBinding2(Object dataComponent, View root, int localFieldCount,
            AppCompatTextView titleText, ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2, EditText firstInput,
            EditText secondInput, ImageView clientShade,
            TextView txtSampleDate, TextView txtExpireDate, TextView tv,
            TextView firstHint, TextView secondHint) {
        super(dataComponent, root, localFieldCount);
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        // The icon field takes the view passed as clientShade, so a subclass must pass the icon in
        // that argument position.
        this.iconImage = clientShade;
        this.firstHint = firstHint;
        this.secondHint = secondHint;
    }
}
