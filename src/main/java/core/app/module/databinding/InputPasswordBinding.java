package core.app.module.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the password dialog: the password field with its clear icon, the error message
 * and the two buttons.
 */
public abstract class InputPasswordBinding extends ViewDataBinding {
    public final EditText passwordInput;
    public final ImageView ivPwdDel;
    public final TextView tvMsg;
    public final Button btnLeft;
    public final Button btnRight;

    protected InputPasswordBinding(Object bindingComponent, View root, int localFieldCount,
            EditText passwordInput,
            ImageView ivPwdDel,
            TextView tvMsg,
            Button btnLeft,
            Button btnRight) {
        super(bindingComponent, root, localFieldCount);
        this.passwordInput = passwordInput;
        this.ivPwdDel = ivPwdDel;
        this.tvMsg = tvMsg;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }
}
