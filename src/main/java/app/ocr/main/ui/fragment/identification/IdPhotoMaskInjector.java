package app.ocr.main.ui.fragment.identification;

public interface IdPhotoMaskInjector {
    /**
     * Receives the ID-photo spec page of the camera screen whose toast and photo config are to be
     * set.
     */
    void injectSharedEntry(IdPhotoMaskFragment idPhotoSpecFragment);
}
