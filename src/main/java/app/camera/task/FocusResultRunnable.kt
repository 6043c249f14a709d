/*
 * Finishes a tap-to-focus once its metering future is done. The success or failure image is shown
 * on the fragment's focus view. Its handler's pending messages are cleared so only one hide is
 * scheduled, and a hide runs after 1000 ms.
 */
package app.camera.task

import androidx.camera.core.FocusMeteringResult
import com.google.common.util.concurrent.ListenableFuture
import com.solnoren.album.camerax.CameraFragment

class FocusResultRunnable(
    val future: ListenableFuture<*>,
    val fragment: CameraFragment
) : Runnable {

    override fun run() {
        try {
            // get() blocks if the future is not done yet. A cancelled or failed future, or a
            // result of another type, throws and lands in the catch, leaving the focus view as it
            // was.
            val result = future.get() as FocusMeteringResult
            val focusView = fragment.focusView
            if (result.isFocusSuccessful) {
                focusView.setImageResource(focusView.focusSucceedImageRes)
                focusView.focusHandler.removeCallbacksAndMessages(null)
                focusView.focusHandler.postDelayed(FocusHideRunnable(focusView), 1000L)
            } else {
                focusView.setImageResource(focusView.focusFailedImageRes)
                focusView.focusHandler.removeCallbacksAndMessages(null)
                focusView.focusHandler.postDelayed(FocusHideTask(focusView), 1000L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
