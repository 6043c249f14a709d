/*
 * Assisted factory that builds the check-text view model, pulling a file-size repository and an
 * OCR result API from their providers each time create runs.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.RCCheckTextFragment;

public final class CheckTextViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    public final javax.inject.Provider<app.ocr.data.source.remote.FileSizeRepository> fileSizeProvider;
    public final javax.inject.Provider<app.ocr.data.source.remote.OcrResultApi> resultProvider;
    public CheckTextViewModelFactory(
            javax.inject.Provider<app.ocr.data.source.remote.FileSizeRepository> fileSizeProvider,
            javax.inject.Provider<app.ocr.data.source.remote.OcrResultApi> resultProvider) {
        this.fileSizeProvider = fileSizeProvider;
        this.resultProvider = resultProvider;
    }
    /**
     * Each call asks both providers anew, so whether instances are shared depends on how they are
     * bound; the saved state handle is not passed on.
     */
    @Override public ViewModel create(SavedStateHandle handle) {
        return new RCCheckTextFragment.CheckTextViewModel(fileSizeProvider.get(), resultProvider.get());
    }
}
