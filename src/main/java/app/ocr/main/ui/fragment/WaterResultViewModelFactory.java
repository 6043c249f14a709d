/*
 * Builds WaterResultViewModel instances for the Hilt assisted view-model mechanism from two
 * injected providers.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.WaterResultViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.OcrResultApi;
import app.ocr.data.source.remote.FileSizeRepository;

/**
 * WaterResultViewModel 的 ViewModelAssistedFactory
 */
public final class WaterResultViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FileSizeRepository> fileSizeRepositoryProvider;
    public final Provider<OcrResultApi> cropRepositoryProvider;
    
    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Ignores the SavedStateHandle. Each call pulls from both providers, whose get may return
        // a new or shared instance depending on the binding's scope. The one named
        // cropRepositoryProvider supplies the OcrResultApi argument.
        return new WaterResultViewModel(fileSizeRepositoryProvider.get(), cropRepositoryProvider.get());
    }

    public WaterResultViewModelFactory(Provider<FileSizeRepository> fileSizeRepositoryProvider,
            Provider<OcrResultApi> cropRepositoryProvider) {
        this.fileSizeRepositoryProvider = fileSizeRepositoryProvider;
        this.cropRepositoryProvider = cropRepositoryProvider;
    }
}
