/*
 * Hilt assisted factory that builds a ShareViewModel from a FileSizeRepository provider and an
 * OcrResultApi provider.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.ShareViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import javax.inject.Provider;

public final class ShareViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FileSizeRepository> firstProvider;
    public final Provider<OcrResultApi> secondProvider;

    public ShareViewModelFactory(Provider<FileSizeRepository> firstProvider, Provider<OcrResultApi> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The arguments go in constructor order, the file-size repository first and the OCR API
        // second; both providers are queried on each create call, and the handle is ignored.
        return new ShareViewModel(this.firstProvider.get(), this.secondProvider.get());
    }
}
