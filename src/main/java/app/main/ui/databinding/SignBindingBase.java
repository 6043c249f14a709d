/*
 * Abstract binding base that holds the views its constructor receives: a logo image, five SignView
 * fields and a RelativeLayout container, with the binding bookkeeping left to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.sign.SignView;

public abstract class SignBindingBase extends ViewDataBinding {
    public final AppCompatImageView logoView;
    public final SignView firstSignView;
    public final SignView secondSignView;
    public final SignView thirdSignView;
    public final SignView fourthSignView;
    public final SignView fifthSignView;
    public final RelativeLayout signContainer;

    /**
     * Parameters map to fields by position, not by name: iconView becomes logoView, and
     * baseSignView through department2SignView become firstSignView through fifthSignView.
     */
    public SignBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, SignView baseSignView, SignView codeSignView, SignView nameSignView, SignView department1SignView, SignView department2SignView, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = iconView;
        this.firstSignView = baseSignView;
        this.secondSignView = codeSignView;
        this.thirdSignView = nameSignView;
        this.fourthSignView = department1SignView;
        this.fifthSignView = department2SignView;
        this.signContainer = container;
    }
}
