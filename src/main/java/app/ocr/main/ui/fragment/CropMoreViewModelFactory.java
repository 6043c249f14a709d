/*
 * Builds CropMoreViewModel for the assisted view-model mechanism. Each time create runs, it takes
 * one FileSizeRepository and one OcrResultApi from their providers.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.CropMoreViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;

public final class CropMoreViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Both providers are kept unresolved and read only in create, so each view model gets whatever
     * instance its provider returns at that moment.
     */
    public final Provider<FileSizeRepository> repositoryProvider;
    public final Provider<OcrResultApi> requestRepositoryProvider;

    public CropMoreViewModelFactory(Provider<FileSizeRepository> provider, Provider<OcrResultApi> provider2) {
        this.repositoryProvider = provider;
        this.requestRepositoryProvider = provider2;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is not passed on; the constructor gets only the repository, then
        // the API, in that order.
        return new CropMoreViewModel(this.repositoryProvider.get(), this.requestRepositoryProvider.get());
    }
}
