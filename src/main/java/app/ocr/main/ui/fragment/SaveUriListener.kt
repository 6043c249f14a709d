/*
 * Copies a picked content uri into the import folder. The display name is read through the content
 * resolver and its extension is checked against the page's supported types. The copy then runs on
 * the IO dispatcher, and a toast reports the outcome.
 */
package app.ocr.main.ui.fragment

import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.lifecycleScope
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.R
import com.solnoren.aiocr.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

/**
 * Runs once the storage permission is granted: copies the file the user picked on the tutorial
 * page into the import folder, if its type is one of [TutorialActivity.supportedFileTypes].
 */
class SaveUriListener(private val fragment: TutorialActivity, private val uri: Uri) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        var name = ""
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            // Only the last path segment of the display name is kept, so "a/b.pdf" becomes
            // "b.pdf".
            if (it.moveToFirst() && !it.isNull(0)) name = File(it.getString(0)).name
        }
        val extension = FileUtils.getFileExtension(name).lowercase(Locale.ROOT)
        if (!fragment.supportedFileTypes.contains(extension)) {
            AppContextHolder.showToast(context.getString(R.string.not_support_import_type))
            return
        }
        // The file name is the formatted current time, a hyphen and the picked name.
        val dest = File(FileUtils.getImportDir(), FileUtils.DATE_FORMAT.format(System.currentTimeMillis()) + "-" + name)
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.IO) { FileUtils.copyUriToFile(context, uri, dest.absolutePath) }
            // Success is judged by a non-empty file at the destination, checked back on the
            // lifecycle scope's main dispatcher after the copy returns.
            if (FileUtils.isNonEmptyFile(dest)) {
                AppContextHolder.showToast(context.getString(R.string.tutorial_file_saved))
            } else {
                AppContextHolder.showToast(context.getString(R.string.process_picture_failed))
            }
        }
    }
}
