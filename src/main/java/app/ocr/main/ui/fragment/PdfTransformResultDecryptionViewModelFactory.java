package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.PdfTransformResultDecryptionViewModel;

/**
 * Creates {@link PdfTransformResultDecryptionViewModel} from its two injected repository providers.
 */
public final class PdfTransformResultDecryptionViewModelFactory implements zhhhzUq.uXELMD.bjWlay.HnRXBmK {
    /**
     * Providers are stored instead of repositories, so each created view model receives what get()
     * returns at creation time, not at factory construction.
     */
    public final FApjEZL.bjWlay.bjWlay<app.module.ocr.data.repository.DataRepository> firstProvider;

    public final FApjEZL.bjWlay.bjWlay<app.module.ocr.data.repository.AppRepository> secondProvider;

    public PdfTransformResultDecryptionViewModelFactory(
            FApjEZL.bjWlay.bjWlay<app.module.ocr.data.repository.DataRepository> firstProvider, FApjEZL.bjWlay.bjWlay<app.module.ocr.data.repository.AppRepository> secondProvider
    ) {

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * The saved state handle is ignored. DataRepository comes first and AppRepository second, as
     * the view model constructor expects.
     */
    @Override
    public ViewModel bjWlay(SavedStateHandle handle) {
        com.solnoren.aiocr.ui.fragment.PdfTransformResultDecryptionViewModel pdfTransformResultDecryptionViewModel = new com.solnoren.aiocr.ui.fragment.PdfTransformResultDecryptionViewModel(firstProvider.get(), secondProvider.get());
        return pdfTransformResultDecryptionViewModel;
    }
}
