package app.ocr.main.ui.fragment

import androidx.lifecycle.Observer
import com.solnoren.aiocr.ui.fragment.MainFunctionFragment

/**
 * Text recognised for the AI writer has been sent back: the camera page opened for it is done and
 * closes. The text itself is read by the AI screen.
 */
class MainFunctionAiTextObserver(private val fragment: MainFunctionFragment) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.baseActivity.finish()
    }
}
