/*
 * Hilt assisted factory that builds the decryption result view model from one FileSizeRepository
 * and one OcrResultApi taken from its providers.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.PdfTransformResultDecryptionViewModel;

/**
 * Creates {@link PdfTransformResultDecryptionViewModel} from its two injected repository providers.
 */
public final class PdfTransformResultDecryptionViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Stored as a provider, so the repository is fetched only when create runs.
     */
    public final javax.inject.Provider<app.ocr.data.source.remote.FileSizeRepository> firstProvider;

    /**
     * Supplies the OcrResultApi that the view model receives as its second argument.
     */
    public final javax.inject.Provider<app.ocr.data.source.remote.OcrResultApi> secondProvider;

    public PdfTransformResultDecryptionViewModelFactory(
            javax.inject.Provider<app.ocr.data.source.remote.FileSizeRepository> firstProvider, javax.inject.Provider<app.ocr.data.source.remote.OcrResultApi> secondProvider
    ) {

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * The saved state handle is ignored. FileSizeRepository comes first and OcrResultApi second, as
     * the view model constructor expects.
     */
    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each create call asks both providers again, so every new view model gets whatever they
        // supply at that moment.
        com.solnoren.aiocr.ui.fragment.PdfTransformResultDecryptionViewModel pdfTransformResultDecryptionViewModel = new com.solnoren.aiocr.ui.fragment.PdfTransformResultDecryptionViewModel(firstProvider.get(), secondProvider.get());
        return pdfTransformResultDecryptionViewModel;
    }
}
