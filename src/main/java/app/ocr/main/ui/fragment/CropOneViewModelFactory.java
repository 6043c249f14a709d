package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.CropOneViewModel;

/**
 * Creates {@link CropOneViewModel} from its two injected repository providers.
 */
public final class CropOneViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Providers are stored instead of repositories, so get() is called once per view model
     * created.
     */
    public final javax.inject.Provider<app.ocr.data.source.remote.FileSizeRepository> firstProvider;

    public final javax.inject.Provider<app.ocr.data.source.remote.OcrResultApi> secondProvider;

    public CropOneViewModelFactory(
            javax.inject.Provider<app.ocr.data.source.remote.FileSizeRepository> firstProvider, javax.inject.Provider<app.ocr.data.source.remote.OcrResultApi> secondProvider
    ) {

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * The handle is unused. The argument order, FileSizeRepository then OcrResultApi, must match the
     * view model constructor.
     */
    @Override
    public ViewModel create(SavedStateHandle handle) {
        com.solnoren.aiocr.ui.fragment.CropOneViewModel cropOneViewModel = new com.solnoren.aiocr.ui.fragment.CropOneViewModel(firstProvider.get(), secondProvider.get());
        return cropOneViewModel;
    }
}
