/*
 * Builds CropTranViewModel for Hilt's assisted ViewModel creation from two injected providers, one
 * for FileSizeRepository and one for OcrResultApi, and resolves both on every call to create.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.CropTranViewModel;
import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;

public final class CropTranViewModelFactory implements ViewModelAssistedFactory {
    public final javax.inject.Provider<FileSizeRepository> fileSizeRepositoryProvider;
    public final javax.inject.Provider<OcrResultApi> ocrResultApiProvider;
    public CropTranViewModelFactory(javax.inject.Provider<FileSizeRepository> repositoryProvider,
            javax.inject.Provider<OcrResultApi> apiProvider) {
        super();
        this.fileSizeRepositoryProvider = repositoryProvider;
        this.ocrResultApiProvider = apiProvider;
    }

    @Override
    public final ViewModel create(SavedStateHandle handle) {
        // Both dependencies are fetched when create runs, the repository first, and passed to the
        // constructor in that order. The ViewModel is given only these two values, not the
        // SavedStateHandle.
        FileSizeRepository repository = this.fileSizeRepositoryProvider.get();
        OcrResultApi api = this.ocrResultApiProvider.get();
        return (ViewModel)(new CropTranViewModel(repository, api));
    }
}
