/*
 * Assisted factory that builds a SingleImageConvertViewModel around an OCR result API taken from
 * its provider.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.SingleImageConvertViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.OcrResultApi;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class SingleImageConvertViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrResultApi> serviceProvider;

    public SingleImageConvertViewModelFactory(Provider<OcrResultApi> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override // viewmodel.factory.assisted.ViewModelCreator
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The API is requested from the provider on every create call. The SavedStateHandle is not
        // handed to the view model.
        return new SingleImageConvertViewModel(this.serviceProvider.get());
    }
}
