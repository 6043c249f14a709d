package app.ocr.main.ui.fragment

import android.hardware.SensorManager
import android.view.OrientationEventListener

import com.solnoren.aiocr.ui.fragment.MainFunctionFragment
import com.solnoren.frame.base.BetterBaseActivity

/**
 * Device orientation for the camera page: snaps to a right angle, stores it in rotationData and
 * turns the current page with it.
 */
class ScreenOrientationListener2(private val fragment: MainFunctionFragment, activity: BetterBaseActivity) :
    OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
    override fun onOrientationChanged(orientation: Int) {
        val rotation = 360 - orientation
        val currentDegree: Int = fragment.rotationData.value ?: 0
        var orientationDegree = 0
        // Same snapping as the retake camera: near 90/180/270 snaps there, near 0 stays 0, other
        // angles (and an unknown orientation) keep the current value.
        if (rotation in 0..360) {
            if (rotation in 20..340) {
                orientationDegree = if (rotation in 71..109) {
                    90
                } else if (rotation in 161..199) {
                    180
                } else if (rotation in 251..289) {
                    270
                } else {
                    currentDegree
                }
            }
        } else {
            orientationDegree = currentDegree
        }
        if (fragment.rotationData.value != orientationDegree) {
            fragment.rotationData.value = orientationDegree
            fragment.pageHelper?.onRotate(orientationDegree)
        }
    }
}
