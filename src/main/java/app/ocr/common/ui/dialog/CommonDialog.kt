package app.ocr.common.ui.dialog

import android.app.Dialog
import android.content.Context

/** A plain dialog of the result pages; [close] takes it off the screen. */
open class CommonDialog(context: Context) : Dialog(context) {
    fun close() = dismiss()
}
