/*
 * Shows a modal spinner that cannot be cancelled and keeps every showing instance in one shared
 * set, so dismissAll can close them all at once. The extra show and hide names all lead to show or
 * dismissSafely.
 */
package lib.common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A modal spinner shown while a view model works (BaseViewModel.loading).
 */
open class LoadingDialog(context: Context) : Dialog(context) {

    /**
     * The back key and taps outside cannot close it; only dismiss does.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val box = FrameLayout(context)
        box.addView(ProgressBar(context), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        setContentView(box)
        // With a transparent window background, only the centred spinner is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun show() {
        // The early return stops a second show call from showing the dialog again.
        if (isShowing) return
        super.show()
        showing.add(this)
    }

    override fun dismiss() {
        // The dialog leaves the set first, so a dialog whose window is already gone is still
        // removed.
        showing.remove(this)
        if (isShowing) super.dismiss()
    }

    /** Dismisses without throwing when the window is already gone. */
    fun dismissSafely() {
        try {
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLoading() = show()

    fun hideLoading() = dismissSafely()

    fun display() = show()

    fun showDialog() = show()

    companion object {
        private val showing = LinkedHashSet<LoadingDialog>()

        fun dismissAll() {
            // toList copies the set first because each dismiss removes its dialog from the set
            // during the loop.
            showing.toList().forEach { it.dismissSafely() }
        }
    }
}
