package app.ocr.main.ui.fragment

import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.R

/** Runs when the storage permission for saving the picked file is refused. */
class SaveFailListener(private val fragment: TutorialActivity) : () -> Unit {
    override fun invoke() {
        AppContextHolder.showToast(fragment.getString(R.string.no_read_and_write_permission))
    }
}
