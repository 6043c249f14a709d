/*
 * Assisted factory that builds a Pdf2HtmlPreviewViewModel around a file-size repository taken from
 * its provider.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.Pdf2HtmlPreviewViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class Pdf2HtmlPreviewViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FileSizeRepository> fileSizeRepositoryProvider;

    public Pdf2HtmlPreviewViewModelFactory(Provider<FileSizeRepository> fileSizeRepositoryProvider) {
        this.fileSizeRepositoryProvider = fileSizeRepositoryProvider;
    }

    @Override // viewmodel.factory.assisted.ViewModelCreator
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The repository is fetched anew on each create call. The SavedStateHandle is ignored, so
        // the view model gets no saved state from here.
        return new Pdf2HtmlPreviewViewModel(this.fileSizeRepositoryProvider.get());
    }
}
