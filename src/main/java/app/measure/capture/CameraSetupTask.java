package app.measure.capture;

import com.google.common.util.concurrent.ListenableFuture;

import zhhhzUq.edbgMWX.HnRXBmK.STmBkrd;
import zhhhzUq.edbgMWX.HnRXBmK.YVWUUP;
import zhhhzUq.edbgMWX.HnRXBmK.poXHX;
import zhhhzUq.edbgMWX.edbgMWX.nchFqrSt;

/**
 * Registered in MeasureFragment with the main executor, so this runs on the main thread once the
 * provider future has completed and get() returns without waiting.
 */
public class CameraSetupTask implements Runnable {
    public final MeasureFragment fragment;
    public final ListenableFuture<nchFqrSt> future;

    public CameraSetupTask(MeasureFragment measureFragment, ListenableFuture<nchFqrSt> future) {
        fragment = measureFragment;
        this.future = future;
    }

    @Override
    public void run() {
        // Any failure, including a failed or cancelled future, is only printed, and
        // fragment.imageCapture stays unassigned by this task.
        try {
            // Camera provider is now guaranteed to be available
            nchFqrSt cameraProvider = future.get();

            // Set up the preview use case to display camera preview.
            YVWUUP preview = new YVWUUP.HnRXBmK().OFHAQva();

            // Connect the preview use case to the previewView
            preview.uwqIVsm(
                    fragment.previewView.getSurfaceProvider());

            // Set up the capture use case to allow users to take photos.
            fragment.imageCapture = new STmBkrd.FjQwQ_2()
                    .OFHAQva();

            // Use the default camera selector
            poXHX cameraSelector = poXHX.edbgMWX;

            // Attach use cases to the camera with the same lifecycle owner
            cameraProvider.edbgMWX();
            // Use cases are bound to the activity, so they follow the activity's lifecycle rather
            // than the fragment view's.
            cameraProvider.bjWlay(
                    fragment.requireActivity(), cameraSelector, preview, fragment.imageCapture);
        } catch (Exception exc) {
            // Handle potential exceptions
            exc.printStackTrace();
        }
    }
}
