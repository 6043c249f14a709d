/*
 * Reacts to the camera's single or continuous shot switch by showing a hint toast, recording the
 * mode in two settings stores and sending a tracking event.
 */
package app.ocr.main.ui.fragment

import app.common.base.helper.PdfSettings
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.ui.fragment.MainFunctionFragment
import com.solnoren.aiocr.ui.view.SpringSwitchButton
import com.solnoren.aiocr.utils.Tracker

/**
 * 相机单连拍切换监听器
 */
class CameraModeSwitchListener(
    val fragment: MainFunctionFragment
) : SpringSwitchButton.OnSwitchChangeListener {

    override fun onSwitchChanged(isChecked: Boolean) {
        val hintRes = if (isChecked) 2131821766 else 2131821656
        val hint = fragment.getString(hintRes)
        fragment.toast.show(hint)
        // Checked means single shot and unchecked means continuous shooting; this label is the
        // value PdfSettings.currentMode holds.
        val imageType =
            if (isChecked) "单张拍摄" else "连续拍摄"
        PdfSettings.currentMode = imageType
        // The event is sent only when the fragment has a pageHelper, while both settings writes
        // happen either way.
        fragment.pageHelper?.apply {
            Tracker.trackEvent(
                "相机",
                null, null, hint, 0,
                this.funcName, null
            )
        }
        AppSettings.isSingleImage = isChecked
    }
}
