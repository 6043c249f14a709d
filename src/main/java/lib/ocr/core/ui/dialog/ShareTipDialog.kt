package lib.ocr.core.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.solnoren.aiocr.R
import lib.ocr.core.ui.util.ShareUtils

/**
 * Shown to users without VIP before a file is shared: the shared file keeps its watermark.
 * Confirming shares the file at [path]; cancelling closes the tip.
 */
class ShareTipDialog(val activity: Activity, val path: String?) {

    fun showDialog() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.e_docs_share_tip)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.e_docs_share) { _, _ -> ShareUtils.shareFile(activity, path) }
            .show()
    }
}
