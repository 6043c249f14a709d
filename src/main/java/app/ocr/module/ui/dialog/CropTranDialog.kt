package app.ocr.module.ui.dialog

import android.app.Activity
import android.app.AlertDialog

import com.solnoren.aiocr.R

/** Help of the crop-and-translate page, opened from its help icon. */
class CropTranDialog(private val activity: Activity) {

    fun showDialog() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.crop_tran_help_title)
            .setMessage(R.string.crop_tran_help)
            .setPositiveButton(R.string.got_it, null)
            .show()
    }
}
