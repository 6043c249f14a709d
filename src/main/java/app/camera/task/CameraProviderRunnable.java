/*
 * When run, stores the future's result as the fragment's ProcessCameraProvider and then binds the
 * camera.
 */
package app.camera.task;

import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;
import com.solnoren.album.camerax.CameraFragment;

public final class CameraProviderRunnable implements Runnable {
    public final CameraFragment fragment;
    public final ListenableFuture cameraProviderFuture;

    @Override
    public final void run() {
        try {
            CameraFragment fragment = this.fragment;
            // get() blocks until the future finishes, so this should run after the future
            // completes. Its checked exceptions propagate unchecked through sneakyThrow.
            fragment.cameraProvider = (ProcessCameraProvider) this.cameraProviderFuture.get();
            try {
                // If binding fails, the error is only printed and the provider stays assigned.
                fragment.bindCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CameraProviderRunnable(CameraFragment cameraFragment, ListenableFuture listenableFuture) {
        this.fragment = cameraFragment;
        this.cameraProviderFuture = listenableFuture;
    }

    // Rethrows checked exceptions from Future.get() unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast at runtime, so the original Throwable is thrown unchanged. The
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
