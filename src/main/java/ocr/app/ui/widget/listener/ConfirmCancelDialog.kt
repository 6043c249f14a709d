/*
 * A bottom dialog with a message line and two buttons, left for cancel and right for confirm. The
 * constructor fills the texts and colours, and callers then set onLeftClick and onRightClick (or
 * their alias properties) and call show. Any click routed to onClick runs the matching callback,
 * if one is set, and then dismisses the dialog. The two callback fields are the only state behind
 * all the aliases.
 */
package ocr.app.ui.widget.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.hd.rectificationlib.R
import app.main.ui.databinding.TextTripleBinding
import app.base.views.dialog.BottomDialog

class ConfirmCancelDialog(
    context: Context,
    @StringRes thirdTextRes: Int,
    @StringRes leftTextRes: Int = 2131821119,
    @StringRes rightTextRes: Int = 2131821309,
    leftColor: Int = context.resources.getColor(2131099958),
    rightColor: Int = context.resources.getColor(R.color.colorPrimary),
    @StringRes contentRes: Int = 0,
    color: Int? = null
) : BottomDialog<TextTripleBinding>(
    context,
    LayoutInflater.from(context).inflate(2131493256, null),
    true
), View.OnClickListener {

    init {
        mDataBinding.setClickListener(this)
        mDataBinding.thirdText.setText(thirdTextRes)
        mDataBinding.firstText.setText(leftTextRes)
        mDataBinding.firstText.setTextColor(leftColor)
        mDataBinding.secondText.setText(rightTextRes)
        // A non-null color overrides rightColor for the confirm text.
        mDataBinding.secondText.setTextColor(color ?: rightColor)
        // A content line, when given, follows the title in the message text.
        if (contentRes != 0) {
            // This replaces the title set above, so the text becomes, for example,
            // "Title\nContent".
            mDataBinding.thirdText.text = context.getString(thirdTextRes) + "\n" + context.getString(contentRes)
        }
    }

    /** The confirm (right) button's callback under the names other callers use. */
    var onConfirm: (() -> Unit)?
        get() = onRightClick
        set(value) { onRightClick = value }

    /**
     * This is a second alias of onRightClick, so setting onConfirm or onConfirmListener replaces
     * the same callback.
     */
    var onConfirmListener: (() -> Unit)?
        get() = onRightClick
        set(value) { onRightClick = value }

    fun show() = showDialog()

    /** The cancel (left) button's callback under the name other callers use. */
    var onCancel: (() -> Unit)?
        get() = onLeftClick
        set(value) { onLeftClick = value }

    fun dismissDialog() = dismissSafely()

    /**
     * This backs both confirm aliases. When it is null, the confirm button only dismisses.
     */
    var onRightClick: (() -> Unit)? = null

    var onLeftClick: (() -> Unit)? = null

    override fun onClick(v: View?) {
        if (v == mDataBinding.firstText) {
            onLeftClick?.invoke()
        } else if (v == mDataBinding.secondText) {
            onRightClick?.invoke()
        }
        // The dialog is dismissed after any click that reaches here, after the callback returns,
        // even when the view matches neither button.
        dismissSafely()
    }
}
