/*
 * Turns raw sensor angles into one of four snapped rotations and stores it in the fragment's
 * rotationLiveData.
 */
package app.ocr.main.ui.fragment

import android.hardware.SensorManager
import android.view.OrientationEventListener
import com.solnoren.aiocr.ui.fragment.RCAddImageFragment
import com.solnoren.frame.base.BetterBaseActivity

class OrientationListener(val fragment: RCAddImageFragment, activity: BetterBaseActivity) :
    OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
    override fun onOrientationChanged(orientation: Int) {
        // Inverts the angle: a device angle of 90 gives 270, and 0 gives 360, which the check
        // below maps to 0.
        val curRotation = 360 - orientation
        // 接近 0 度时归零，接近 90/180/270 度时取该角度，其余情况保持当前方向
        var rotation = fragment.rotationLiveData.value ?: 0
        // Angles between the snap windows, or 361 from the unknown value -1, keep the current
        // rotation.
        rotation = if (curRotation in 0..360) {
            if (curRotation < 20 || curRotation > 340) {
                0
            } else if (curRotation < 110 && curRotation > 70) {
                90
            } else if (curRotation < 200 && curRotation > 160) {
                180
            } else if (curRotation < 290 && curRotation > 250) {
                270
            } else {
                rotation
            }
        } else {
            rotation
        }
        // Writing only on change keeps observers from being notified again for the same rotation.
        if (fragment.rotationLiveData.value == null || fragment.rotationLiveData.value != rotation) {
            fragment.rotationLiveData.value = rotation
        }

    }
}
