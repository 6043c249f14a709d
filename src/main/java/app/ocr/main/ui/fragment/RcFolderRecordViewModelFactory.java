/*
 * Assisted factory that builds an RCFolderRecordViewModel from a FileSizeRepository supplied by
 * the injected provider.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import com.solnoren.aiocr.ui.fragment.RCFolderRecordViewModel;

import javax.inject.Provider;

public final class RcFolderRecordViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<FileSizeRepository> provider;

    public RcFolderRecordViewModelFactory(Provider<FileSizeRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Each create call asks the provider for the repository and returns a new ViewModel; the
        // SavedStateHandle goes unused.
        return new RCFolderRecordViewModel(this.provider.get());
    }
}
