/*
 * Runnable that calls openCamera on the held CameraFragment each time it is run.
 */
package app.camera.task;

import com.solnoren.album.camerax.CameraFragment;

public final class CameraOpenRunnable implements Runnable {
    public final CameraFragment fragment;

    @Override
    public final void run() {
        this.fragment.openCamera();
    }

    public CameraOpenRunnable(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }
}
