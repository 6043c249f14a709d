package appcore.app.main.ui.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.solnoren.aiocr.utils.FileUtils
import toolkit.util.io.file.getFileSize
import java.io.File

/** Shows the OFD file's details (name, size, location) in a dialog. */
fun Activity.showOfdDialog(filePath: String) {
    val file = File(filePath)
    AlertDialog.Builder(this)
        .setTitle(FileUtils.getFileName(filePath))
        .setMessage(file.getFileSize() + "\n" + filePath)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
