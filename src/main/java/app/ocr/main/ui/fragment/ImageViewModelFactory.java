/*
 * Hilt assisted factory that builds an ImageViewModel from an injected OcrResultApi provider.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.ImageViewModel;

import app.ocr.data.source.remote.OcrResultApi;
import javax.inject.Provider;

public final class ImageViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrResultApi> ocrResultApiProvider;

    public ImageViewModelFactory(Provider<OcrResultApi> ocrResultApiProvider) {
        this.ocrResultApiProvider = ocrResultApiProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The provider is queried on each create call, and the SavedStateHandle is not passed on
        // to the view model.
        return new ImageViewModel(this.ocrResultApiProvider.get());
    }
}
