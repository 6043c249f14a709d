package app.base.views.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Dialog fragment on a data-binding layout: [binding] is the inflated [layoutId]. Subclasses set
 * it up in onViewCreated and may change size and cancel rules through the open members.
 */
abstract class MonthDialogBase<DB : ViewDataBinding>(@LayoutRes val layoutId: Int) : DialogFragment() {

    lateinit var binding: DB

    val dataBinding: DB get() = binding

    fun requireBinding(): DB = binding

    /** Width and height of the dialog window. */
    open val width: Int = ViewGroup.LayoutParams.MATCH_PARENT

    open val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Whether back closes the dialog. */
    open fun isDialogCancelable(): Boolean = true

    /** Whether a touch outside closes the dialog; the three names are one rule. */
    open fun isCancelableOnTouchOutside(): Boolean = true

    open fun isCancelOnTouchOutside(): Boolean = isCancelableOnTouchOutside()

    open fun shouldCancelOnTouchOutside(): Boolean = isCancelOnTouchOutside()

    /** Share of the screen width (0 keeps [width]), window gravity (-1 keeps the default) and dim
     *  behind the dialog (below 0 keeps the theme's). */
    open fun getWidthRatio(): Float = 0f

    open fun getGravity(): Int = -1

    open fun getDimAmount(): Float = -1f

    /** The same size rules under the names other dialogs override. */
    open fun widthRatio(): Float = getWidthRatio()

    open fun dialogWidth(): Int = width

    open fun getDialogHeight(): Int = height

    open fun dialogHeight(): Int = getDialogHeight()

    /** Window animation styles for showing and leaving (-1: the theme's). */
    open fun getEntranceAnimId(): Int = -1

    open fun getExitAnimId(): Int = -1

    /** An animation a dialog plays of its own (true when it plays one). */
    open fun playEntranceAnimation(): Boolean = false

    /** Whether the back key may close the dialog; false keeps it open (see BackKeyListener). */
    open fun isBackPressEnabled(): Boolean = true

    /** The back key while the dialog shows: by default it closes a cancelable dialog. */
    open fun onBackPressed(): Boolean {
        if (isBackPressEnabled() && isDialogCancelable()) dismissDialog()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCancelable(isDialogCancelable())
            setCanceledOnTouchOutside(shouldCancelOnTouchOutside())
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val ratio = widthRatio()
            window?.setLayout(if (ratio > 0f) (resources.displayMetrics.widthPixels * ratio).toInt() else dialogWidth(), dialogHeight())
            setOnKeyListener { _, keyCode, event ->
                keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP && this@MonthDialogBase.onBackPressed()
            }
            if (getGravity() != -1) window?.setGravity(getGravity())
            if (getDimAmount() >= 0f) window?.setDimAmount(getDimAmount())
        }
        isCancelable = isDialogCancelable()
    }

    /** The context of the screen that shows the dialog. */
    val mContext: Context get() = requireContext()

    /** The activity showing the dialog, null once it is detached. */
    val mActivity: FragmentActivity? get() = activity

    /** Shows the dialog over [activity]. */
    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.simpleName)

    fun dismissDialog() = dismissAllowingStateLoss()

    fun closeDialog() = dismissAllowingStateLoss()
}
