package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.PDFPreviewViewModel;

import app.ocr.feature.data.repository.DocumentRepository;
import app.ocr.data.source.remote.FileSizeRepository;

/**
 * Both providers are read each time a ViewModel is built, not when the factory is created.
 */
public final class PdfPreviewViewModelFactory implements zhhhzUq.uXELMD.bjWlay.HnRXBmK {

    public final FApjEZL.bjWlay.bjWlay<FileSizeRepository> primaryProvider;
    public final FApjEZL.bjWlay.bjWlay<DocumentRepository> secondaryProvider;

    @Override
    public ViewModel bjWlay(SavedStateHandle savedStateHandle) {
        // Argument order must match the PDFPreviewViewModel constructor: file-size repository
        // first, then document repository.
        return new PDFPreviewViewModel(this.primaryProvider.get(), this.secondaryProvider.get());
    }

    public PdfPreviewViewModelFactory(FApjEZL.bjWlay.bjWlay<FileSizeRepository> primaryProvider, FApjEZL.bjWlay.bjWlay<DocumentRepository> secondaryProvider) {
        super();
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
}
