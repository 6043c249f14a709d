package ocr.app.ui.widget.listener

/**
 * Run 60 ms after [RenameRecordDialog.dismissWithDelay] closed the popup: shows it again and opens
 * the keyboard on its input.
 */
class DismissRunnable(private val dialog: RenameRecordDialog) : Runnable {
    override fun run() {
        dialog.show()
        dialog.mDataBinding.inputView.post(ShowKeyboardRunnable(dialog))
    }
}
