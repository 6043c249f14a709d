/*
 * Assisted factory that produces a PagesViewModel backed by a FileSizeRepository taken from the
 * injected provider.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import com.solnoren.aiocr.ui.fragment.PagesViewModel;

import javax.inject.Provider;

public final class PagesViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<FileSizeRepository> provider;

    public PagesViewModelFactory(Provider<FileSizeRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The provider is queried on every create call, and the SavedStateHandle is not used.
        return new PagesViewModel(this.provider.get());
    }
}
