/*
 * Passes the result of a CameraX photo save to the fragment's listener if one is set. On success
 * it sends the path of the file given at construction, and on error it sends an empty string.
 */
package app.measure.capture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

public class PhotoSavedCallback implements ImageCapture.OnImageSavedCallback {
    public final MeasureFragment fragment;
    public final File photoFile;

    public PhotoSavedCallback(MeasureFragment measureFragment, File photoFile) {
        fragment = measureFragment;
        this.photoFile = photoFile;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        if (null != fragment.listener) {
            fragment.listener.onPhotoSaved(photoFile.getPath());
        }
    }

    @Override
    public void onError(ImageCaptureException error) {
        if (null != fragment.listener) {
            fragment.listener.onPhotoSaved("");//如果没有获取图片，则返回""
        }
    }
}
