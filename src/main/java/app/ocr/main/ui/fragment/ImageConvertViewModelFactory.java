/*
 * Assisted factory that creates an image-convert view model, taking a new lookup from the OCR
 * result API provider on every create call.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.ImageConvertViewModel;

public final class ImageConvertViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    public final javax.inject.Provider<app.ocr.data.source.remote.OcrResultApi> ocrResultApiProvider;
    public ImageConvertViewModelFactory(javax.inject.Provider<app.ocr.data.source.remote.OcrResultApi> ocrResultApiProvider) {
        this.ocrResultApiProvider = ocrResultApiProvider;
    }
    /**
     * The saved state handle is ignored; only the provider's API reaches the view model.
     */
    @Override public ViewModel create(SavedStateHandle handle) {
        return new ImageConvertViewModel(ocrResultApiProvider.get());
    }
}
