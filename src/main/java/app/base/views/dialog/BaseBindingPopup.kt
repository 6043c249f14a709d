package app.base.views.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Full-width popup on a data-bound content view. With [cancelable] an outside touch closes it;
 * without, outside touches are swallowed and only code closes it. Dimming set with
 * setBackgroundAlpha is undone on dismiss.
 */
abstract class BaseBindingPopup<DB : ViewDataBinding>(view: View, val cancelable: Boolean) : PopupWindow(view),
    View.OnClickListener {

    @JvmField
    val mDataBinding: DB = DataBindingUtil.bind(view)!!

    @JvmField
    val binding: DB = mDataBinding

    val context: Context = view.context

    /** Measured size of the content, read on the first touch. */
    @JvmField
    var contentWidth = 0

    @JvmField
    var contentHeight = 0

    private var closedByCode = false

    /** For popups built with their context first; [context] is the content view's own. */
    constructor(context: Context, view: View, cancelable: Boolean) : this(view, cancelable)

    /** The activity's content view, the parent the popup is shown over. */
    val rootView: View get() = activityOf(context)?.findViewById(android.R.id.content) ?: contentView

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = cancelable
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!cancelable) setTouchInterceptor(PopupTouchListener(this))
        setOnDismissListener(PopupDismissHandler(this))
    }

    private fun activityOf(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    /** Dims (alpha < 1) or restores (1) the window of the popup's activity. */
    fun setBackgroundAlpha(alpha: Float) {
        val window = activityOf(context)?.window ?: return
        val lp = window.attributes
        lp.alpha = alpha
        window.attributes = lp
    }

    /** Shows the popup at the bottom of the activity's content. */
    open fun show() {
        val root = activityOf(context)?.findViewById<View>(android.R.id.content) ?: return
        closedByCode = false
        showAtLocation(root, android.view.Gravity.BOTTOM, 0, 0)
    }

    override fun dismiss() {
        // The platform closes the popup through here too (back key, touch outside), from the
        // popup's own window; a close from anywhere else is one asked for by code.
        closedByCode = Throwable().stackTrace.firstOrNull { it.methodName != "dismiss" }
            ?.className?.startsWith(PopupWindow::class.java.name) != true
        super.dismiss()
    }

    /** Runs after every dismissal; a close not asked for by code is a cancel. */
    fun onPopupDismissed() {
        if (!closedByCode) onCancel()
        closedByCode = false
        onDismissed()
    }

    open fun onDismissed() {}

    open fun onCancel() {}

    override fun onClick(v: View) = onViewClick(v)

    open fun onViewClick(view: View) {}
}
