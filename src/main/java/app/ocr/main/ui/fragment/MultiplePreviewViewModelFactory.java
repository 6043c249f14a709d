/*
 * Creates a MultiplePreviewViewModel for Hilt's assisted ViewModel factory, taking a
 * FileSizeRepository and an OcrResultApi from their providers at creation time. The
 * SavedStateHandle is not used.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.MultiplePreviewViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;

public final class MultiplePreviewViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<FileSizeRepository> repositoryProvider;

    public final Provider<OcrResultApi> dataProvider;

    public MultiplePreviewViewModelFactory(Provider<FileSizeRepository> repositoryProvider,
            Provider<OcrResultApi> dataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // get() is called on each provider for every create, so whether instances are shared
        // depends on the scopes of their bindings.
        return new MultiplePreviewViewModel(repositoryProvider.get(), dataProvider.get());
    }
}
