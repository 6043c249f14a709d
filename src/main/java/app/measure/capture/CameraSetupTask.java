package app.measure.capture;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * Registered in MeasureFragment with the main executor, so this runs on the main thread once the
 * provider future has completed and get() returns without waiting.
 */
public class CameraSetupTask implements Runnable {
    public final MeasureFragment fragment;
    public final ListenableFuture<ProcessCameraProvider> future;

    public CameraSetupTask(MeasureFragment measureFragment, ListenableFuture<ProcessCameraProvider> future) {
        fragment = measureFragment;
        this.future = future;
    }

    @Override
    public void run() {
        // Any failure, including a failed or cancelled future, is only printed, and
        // fragment.imageCapture stays unassigned by this task.
        try {
            // Camera provider is now guaranteed to be available
            ProcessCameraProvider cameraProvider = future.get();

            // Set up the preview use case to display camera preview.
            Preview preview = new Preview.Builder().build();

            // Connect the preview use case to the previewView
            preview.setSurfaceProvider(
                    fragment.previewView.getSurfaceProvider());

            // Set up the capture use case to allow users to take photos.
            fragment.imageCapture = new ImageCapture.Builder()
                    .build();

            // Use the default camera selector
            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

            // Attach use cases to the camera with the same lifecycle owner
            cameraProvider.unbindAll();
            // Use cases are bound to the fragment's view, so they follow the view's lifecycle rather
            // than the activity's.
            cameraProvider.bindToLifecycle(
                    fragment.getViewLifecycleOwner(), cameraSelector, preview, fragment.imageCapture);
        } catch (Exception exc) {
            // Handle potential exceptions
            exc.printStackTrace();
        }
    }
}
