package lib.ocr.app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the AI efficiency page: the back icon, the prompt labels and inputs with the
 * input count, the send button, and the answer with its again and copy actions.
 */
public abstract class FragmentAiefficiencyTestBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final TextView labelTwo;
    public final EditText inputOne;
    public final TextView labelFour;
    public final EditText clearIcon;
    public final TextView tvInputCount;
    public final TextView btnSend;
    public final View view;
    public final LinearLayout llAnswer;
    public final TextView labelFive;
    public final ImageView ivAgain;
    public final TextView llCopy;
    /** The answer's character count and the scroll view around the answer (set by the Impl). */
    public TextView labelOne;
    public androidx.core.widget.NestedScrollView nestedScrollView;
    protected OnClickListener clickListener;

    protected FragmentAiefficiencyTestBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backIcon,
            TextView labelTwo,
            EditText inputOne,
            TextView labelFour,
            EditText clearIcon,
            TextView tvInputCount,
            TextView btnSend,
            View view,
            LinearLayout llAnswer,
            TextView labelFive,
            ImageView ivAgain,
            TextView llCopy) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.labelTwo = labelTwo;
        this.inputOne = inputOne;
        this.labelFour = labelFour;
        this.clearIcon = clearIcon;
        this.tvInputCount = tvInputCount;
        this.btnSend = btnSend;
        this.view = view;
        this.llAnswer = llAnswer;
        this.labelFive = labelFive;
        this.ivAgain = ivAgain;
        this.llCopy = llCopy;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(OnClickListener clickListener);
}
