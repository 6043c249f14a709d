/*
 * Assisted view-model factory that builds a SearchPDFViewModel from two injected providers, a
 * FileSizeRepository and an OcrResultApi.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.SearchPDFViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;

public final class SearchPDFViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FileSizeRepository> repositoryProvider;
    public final Provider<OcrResultApi> pdfProvider;

    public SearchPDFViewModelFactory(Provider<FileSizeRepository> repositoryProvider, Provider<OcrResultApi> pdfProvider) {
        this.repositoryProvider = repositoryProvider;
        this.pdfProvider = pdfProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Argument order matters: the repository goes first and the API second, matching the
        // model's constructor. Both providers are queried on each create, and the handle is not
        // used.
        return new SearchPDFViewModel(this.repositoryProvider.get(), this.pdfProvider.get());
    }
}
