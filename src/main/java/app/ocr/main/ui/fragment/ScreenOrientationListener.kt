/*
 * Snaps device orientation readings to a rotation of 0, 90, 180 or 270 and keeps it in the camera
 * fragment's rotationLiveData, while readings between those ranges and unknown readings keep the
 * stored value.
 */
package app.ocr.main.ui.fragment

import android.hardware.SensorManager
import android.view.OrientationEventListener

import com.solnoren.aiocr.ui.fragment.RCReMakeCameraFragment
import com.solnoren.frame.base.BetterBaseActivity

class ScreenOrientationListener(private val fragment: RCReMakeCameraFragment, activity: BetterBaseActivity) : OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
    override fun onOrientationChanged(orientation: Int) {
        // Reverses the sensor angle, so a reading of 270 gives 90 and maps to 90, and
        // ORIENTATION_UNKNOWN (-1) gives 361, which takes the else branch.
        val rotation = 360 - orientation
        val currentDegree: Int = fragment.rotationLiveData.getValue() ?: 0
        var orientationDegree = 0
        // Snap to the nearest right angle; angles between the snap ranges keep the current value
        if (rotation >= 0 && rotation <= 360) {
            // Near upright, with a rotation of 0–19 or 341–360, orientationDegree stays 0.
            if (rotation >= 20 && rotation <= 340) {
                orientationDegree = if (rotation < 110 && rotation > 70) {
                    90
                } else if (rotation < 200 && rotation > 160) {
                    180
                } else if (rotation < 290 && rotation > 250) {
                    270
                } else {
                    currentDegree
                }
            }
        } else {
            orientationDegree = currentDegree
        }
        val cachingRotation = fragment.rotationLiveData.getValue()
        // Writes only when the angle changes, so observers are not told the same angle again, and
        // a null stored value always counts as a change.
        if(cachingRotation != orientationDegree){
            fragment.rotationLiveData.setValue(orientationDegree)
        }
    }
}
