/*
 * Assisted view-model factory that builds an RCSearchViewModel from an injected FileSizeRepository
 * provider.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.RCSearchViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;

public final class RCSearchViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FileSizeRepository> provider;

    public RCSearchViewModelFactory(Provider<FileSizeRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The handle is ignored. The provider is queried on every create, so instance sharing
        // follows the provider's binding scope.
        return new RCSearchViewModel(this.provider.get());
    }
}
