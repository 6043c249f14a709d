/*
 * Assisted factory that builds a PDFPreviewViewModel from two providers, one for
 * FileSizeRepository and one for OcrResultApi.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.PDFPreviewViewModel;

import app.ocr.data.source.remote.OcrResultApi;
import app.ocr.data.source.remote.FileSizeRepository;

public final class PdfPreviewViewModelFactory implements ViewModelAssistedFactory {

    public final javax.inject.Provider<FileSizeRepository> primaryProvider;
    public final javax.inject.Provider<OcrResultApi> secondaryProvider;

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The order of the arguments matters: the FileSizeRepository goes first and the
        // OcrResultApi second. The SavedStateHandle is unused, and both providers are queried on
        // every call.
        return new PDFPreviewViewModel(this.primaryProvider.get(), this.secondaryProvider.get());
    }

    public PdfPreviewViewModelFactory(javax.inject.Provider<FileSizeRepository> primaryProvider, javax.inject.Provider<OcrResultApi> secondaryProvider) {
        super();
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
}
