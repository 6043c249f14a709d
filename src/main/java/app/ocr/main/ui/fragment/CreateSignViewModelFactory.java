/*
 * Builds RCCreateSignFragment.CreateSignViewModel with a FileSizeRepository. The repository is
 * fetched from the Provider on every create call, so it is resolved when the view model is made,
 * not when the factory is.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;
import com.solnoren.aiocr.ui.fragment.RCCreateSignFragment;

import javax.inject.Provider;

public final class CreateSignViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FileSizeRepository> provider;

    public CreateSignViewModelFactory(Provider<FileSizeRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is ignored; each call builds a fresh view model.
        return new RCCreateSignFragment.CreateSignViewModel(this.provider.get());
    }
}
