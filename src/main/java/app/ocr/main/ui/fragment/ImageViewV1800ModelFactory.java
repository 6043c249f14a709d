/*
 * Assisted view-model factory that builds an ImageViewV1800Model from an injected OcrResultApi
 * provider.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.ImageViewV1800Model;

import javax.inject.Provider;

import app.ocr.data.source.remote.OcrResultApi;

public final class ImageViewV1800ModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrResultApi> provider;

    public ImageViewV1800ModelFactory(Provider<OcrResultApi> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on. Each create asks the provider again, so the model
        // gets whatever instance the provider's scope yields.
        return new ImageViewV1800Model(this.provider.get());
    }
}
