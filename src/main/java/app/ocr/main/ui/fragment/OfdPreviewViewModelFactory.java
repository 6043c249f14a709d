/*
 * Builds an OfdPreviewViewModel for Hilt's assisted ViewModel factory, pulling a
 * FileSizeRepository and an OcrResultApi from injected providers when asked. The SavedStateHandle
 * argument is ignored.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.OfdPreviewViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;

public final class OfdPreviewViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<FileSizeRepository> repositoryProvider;

    public final Provider<OcrResultApi> dataProvider;

    public OfdPreviewViewModelFactory(Provider<FileSizeRepository> repositoryProvider,
            Provider<OcrResultApi> dataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each create call fetches fresh provider values, so instance sharing follows the scopes
        // of the provider bindings.
        return new OfdPreviewViewModel(repositoryProvider.get(), dataProvider.get());
    }
}
