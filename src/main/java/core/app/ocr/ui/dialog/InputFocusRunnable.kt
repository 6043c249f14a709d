package core.app.ocr.ui.dialog

import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.ui.dialog.UpdateHeightDialog

/**
 * Posted shortly after the height dialog opens: focuses its input and brings up the keyboard.
 */
class InputFocusRunnable(private val dialog: UpdateHeightDialog) : Runnable {
    override fun run() {
        AppContextHolder.showKeyboard(dialog.binding.etFolderName)
    }
}
