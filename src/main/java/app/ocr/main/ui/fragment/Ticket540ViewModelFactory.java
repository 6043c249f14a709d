package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.Ticket540ViewModel;

/**
 * Creates {@link Ticket540ViewModel} from its two injected repository providers.
 */
public final class Ticket540ViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Providers are stored instead of repositories, so every view model built gets whatever get()
     * returns at that moment.
     */
    public final javax.inject.Provider<app.ocr.data.source.remote.FileSizeRepository> firstProvider;

    public final javax.inject.Provider<app.ocr.data.source.remote.OcrResultApi> secondProvider;

    public Ticket540ViewModelFactory(
            javax.inject.Provider<app.ocr.data.source.remote.FileSizeRepository> firstProvider, javax.inject.Provider<app.ocr.data.source.remote.OcrResultApi> secondProvider
    ) {

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * The saved state handle is unused. FileSizeRepository goes first and OcrResultApi second, in the
     * order the view model constructor takes them.
     */
    @Override
    public ViewModel create(SavedStateHandle handle) {
        com.solnoren.aiocr.ui.fragment.Ticket540ViewModel ticket540ViewModel = new com.solnoren.aiocr.ui.fragment.Ticket540ViewModel(firstProvider.get(), secondProvider.get());
        return ticket540ViewModel;
    }
}
