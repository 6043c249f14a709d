/*
 * Creates an ImageCountViewModel from two injected providers. Each create call pulls a
 * FileSizeRepository and an OcrResultApi from its providers and passes them to the view model's
 * constructor. The SavedStateHandle argument is not passed on.
 */
package app.common.core.hilt.generated.scancount;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import com.solnoren.aiocr.ui.fragment.scancount.ImageCountViewModel;
import javax.inject.Provider;

public final class ImageCountViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FileSizeRepository> fileSizeRepositoryProvider;
    public final Provider<OcrResultApi> previewProvider;

    public ImageCountViewModelFactory(Provider<FileSizeRepository> fileSizeRepositoryProvider, Provider<OcrResultApi> previewProvider) {
        this.fileSizeRepositoryProvider = fileSizeRepositoryProvider;
        this.previewProvider = previewProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The providers are read on each call, not when the factory is built, so each view model
        // gets whatever instances the providers return at that moment.
        return new ImageCountViewModel(this.fileSizeRepositoryProvider.get(), this.previewProvider.get());
    }
}
