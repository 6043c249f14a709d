/*
 * Supplies ErasePageViewModel to the Hilt ViewModel factory, building each instance from a
 * FileSizeRepository and an OcrResultApi taken from their providers at creation time. The saved
 * state handle is not used.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;

import com.solnoren.aiocr.ui.fragment.ErasePageViewModel;

import javax.inject.Provider;

public final class ErasePageViewModelCreator implements ViewModelAssistedFactory {
    public final Provider<FileSizeRepository> fileSizeRepoProvider;
    public final Provider<OcrResultApi> cacheProvider;

    public ErasePageViewModelCreator(Provider<FileSizeRepository> fileSizeRepoProvider, Provider<OcrResultApi> cacheProvider) {
        this.fileSizeRepoProvider = fileSizeRepoProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Both providers are read, in argument order, on every create call, so each new view model
        // gets whatever instances the bindings hand out at that moment.
        return new ErasePageViewModel(fileSizeRepoProvider.get(), cacheProvider.get());
    }
}
