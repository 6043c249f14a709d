/*
 * Assisted factory that builds an OCRResultViewV1800Model from a file-size repository and an OCR
 * result API, each obtained from a provider.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.OCRResultViewV1800Model;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class OCRResultViewV1800ModelFactory implements ViewModelAssistedFactory {
    public final Provider<FileSizeRepository> fileSizeRepositoryProvider;
    public final Provider<OcrResultApi> serviceProvider;

    public OCRResultViewV1800ModelFactory(Provider<FileSizeRepository> fileSizeRepositoryProvider, Provider<OcrResultApi> serviceProvider) {
        this.fileSizeRepositoryProvider = fileSizeRepositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override // viewmodel.factory.assisted.ViewModelCreator
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Both providers are queried on every create call, in constructor order. The
        // SavedStateHandle argument is accepted only to satisfy the interface and is not used.
        return new OCRResultViewV1800Model(this.fileSizeRepositoryProvider.get(), this.serviceProvider.get());
    }
}
