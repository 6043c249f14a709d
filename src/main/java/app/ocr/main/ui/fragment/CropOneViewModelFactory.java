package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.CropOneViewModel;

/**
 * Creates {@link CropOneViewModel} from its two injected repository providers.
 */
public final class CropOneViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    /**
     * Providers are stored instead of repositories, so get() is called once per view model
     * created.
     */
    public final javax.inject.Provider<app.module.ocr.data.repository.DataRepository> firstProvider;

    public final javax.inject.Provider<app.module.ocr.data.repository.AppRepository> secondProvider;

    public CropOneViewModelFactory(
            javax.inject.Provider<app.module.ocr.data.repository.DataRepository> firstProvider, javax.inject.Provider<app.module.ocr.data.repository.AppRepository> secondProvider
    ) {

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * The handle is unused. The argument order, DataRepository then AppRepository, must match the
     * view model constructor.
     */
    @Override
    public ViewModel create(SavedStateHandle handle) {
        com.solnoren.aiocr.ui.fragment.CropOneViewModel cropOneViewModel = new com.solnoren.aiocr.ui.fragment.CropOneViewModel(firstProvider.get(), secondProvider.get());
        return cropOneViewModel;
    }
}
