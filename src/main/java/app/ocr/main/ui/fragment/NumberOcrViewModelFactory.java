/*
 * Assisted factory that builds a NumberOcrViewModel from a file-size repository and an OCR result
 * API, both supplied through providers.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.NumberOcrViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class NumberOcrViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FileSizeRepository> fileSizeRepositoryProvider;
    public final Provider<OcrResultApi> serviceProvider;

    public NumberOcrViewModelFactory(Provider<FileSizeRepository> fileSizeRepositoryProvider, Provider<OcrResultApi> serviceProvider) {
        this.fileSizeRepositoryProvider = fileSizeRepositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override // viewmodel.factory.assisted.ViewModelCreator
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Each create call asks both providers again, repository first and API second to match the
        // constructor order. The SavedStateHandle is not passed to the view model.
        return new NumberOcrViewModel(this.fileSizeRepositoryProvider.get(), this.serviceProvider.get());
    }
}
