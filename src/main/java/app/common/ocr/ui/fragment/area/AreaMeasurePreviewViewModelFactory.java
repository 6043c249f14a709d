/*
 * Hilt assisted factory that builds an AreaMeasurePreviewViewModel from two injected providers,
 * one for FileSizeRepository and one for OcrResultApi. Each create call asks both providers for an
 * instance, so whether view models share a dependency depends on how the providers are scoped. The
 * SavedStateHandle argument is not used.
 */
package app.common.ocr.ui.fragment.area;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.area.AreaMeasurePreviewViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;

/**
 * ViewModelFactory - AreaMeasurePreviewViewModel。
 */
public final class AreaMeasurePreviewViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FileSizeRepository> repositoryProvider;
    /**
     * Holds the OcrResultApi provider passed in as ocrResultApiProvider.
     */
    public final Provider<OcrResultApi> calibrationProvider;

    public AreaMeasurePreviewViewModelFactory(Provider<FileSizeRepository> repositoryProvider, Provider<OcrResultApi> ocrResultApiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.calibrationProvider = ocrResultApiProvider;
    }

    @Override
    public final ViewModel create(SavedStateHandle handle) {
        return new AreaMeasurePreviewViewModel(this.repositoryProvider.get(), this.calibrationProvider.get());
    }
}
