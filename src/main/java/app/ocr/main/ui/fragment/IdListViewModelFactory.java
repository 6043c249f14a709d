/*
 * Creates RCIDListFragment.IDListViewModel, the ID-list screen's view model, with a
 * FileSizeRepository taken from its provider on each create call. The SavedStateHandle is ignored.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.RCIDListFragment;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;

public final class IdListViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Kept unresolved so that a repository is obtained only when create runs.
     */
    public final Provider<FileSizeRepository> repositoryProvider;

    public IdListViewModelFactory(Provider<FileSizeRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new RCIDListFragment.IDListViewModel(this.repositoryProvider.get());
    }
}
