package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.PdfTransformResultViewModel;

import app.ocr.data.source.remote.FileSizeRepository;

/**
 * The provider is read on every ViewModel creation, so each PdfTransformResultViewModel gets
 * whatever it returns then.
 */
public final class PdfTransformResultViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {

    public final javax.inject.Provider<FileSizeRepository> repositoryProvider;

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new PdfTransformResultViewModel(this.repositoryProvider.get());
    }

    public PdfTransformResultViewModelFactory(javax.inject.Provider<FileSizeRepository> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
}
