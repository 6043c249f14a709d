package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.PdfTransformResultDecryptionViewModel;

/**
 * Creates {@link PdfTransformResultDecryptionViewModel} from its two injected repository providers.
 */
public final class PdfTransformResultDecryptionViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    /**
     * Providers are stored instead of repositories, so each created view model receives what get()
     * returns at creation time, not at factory construction.
     */
    public final javax.inject.Provider<app.module.ocr.data.repository.DataRepository> firstProvider;

    public final javax.inject.Provider<app.module.ocr.data.repository.AppRepository> secondProvider;

    public PdfTransformResultDecryptionViewModelFactory(
            javax.inject.Provider<app.module.ocr.data.repository.DataRepository> firstProvider, javax.inject.Provider<app.module.ocr.data.repository.AppRepository> secondProvider
    ) {

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * The saved state handle is ignored. DataRepository comes first and AppRepository second, as
     * the view model constructor expects.
     */
    @Override
    public ViewModel create(SavedStateHandle handle) {
        com.solnoren.aiocr.ui.fragment.PdfTransformResultDecryptionViewModel pdfTransformResultDecryptionViewModel = new com.solnoren.aiocr.ui.fragment.PdfTransformResultDecryptionViewModel(firstProvider.get(), secondProvider.get());
        return pdfTransformResultDecryptionViewModel;
    }
}
