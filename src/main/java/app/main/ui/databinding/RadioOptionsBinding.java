/*
 * Abstract data binding for a dialog layout with a title, a message and a group of three radio
 * buttons, stored in public final fields under the names given in the constructor comment.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {

    public final RadioButton opt1;
    public final RadioButton opt2;
    public final RadioButton opt3;
    public final RadioGroup optiongroup;

    public final TextView btnLeft;

    public final TextView btnRight;

    /**
     * btnLeft holds dialogTitle, btnRight holds dialogMessage, and optiongroup holds optionsGroup.
     * The two TextView arguments and the three RadioButton arguments are told apart only by
     * position.
     */
    public RadioOptionsBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView dialogTitle,
                               TextView dialogMessage,
                               AppCompatImageView dialogIcon,
                               RadioButton opt1,
                               RadioButton opt2,
                               RadioButton opt3,
                               RadioGroup optionsGroup) {
        super(bindingComponent, root, localFieldCount);
        this.btnLeft = dialogTitle;
        this.btnRight = dialogMessage;
        // The three buttons keep their argument order, so opt1 is always the first RadioButton
        // passed in.
        this.opt1 = opt1;
        this.opt2 = opt2;
        this.opt3 = opt3;
        this.optiongroup = optionsGroup;
    }
}
