package app.ocr.main.ui.fragment

/**
 * Implementors must provide all five actions, since none has a default.
 */
interface CameraActionCallback {
    fun onActionOne()
    fun onActionTwo()
    fun onActionThree()
    fun onActionFour()
    fun onActionFive()
}
