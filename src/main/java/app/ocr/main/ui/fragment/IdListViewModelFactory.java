package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.RCIDListFragment;

import javax.inject.Provider;

import scanner.ocr.app.data.repository.DataRepository;

/**
 * Builds IDListViewModel from a repository fetched at create time; the SavedStateHandle is not
 * used.
 */
public final class IdListViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<DataRepository> repositoryProvider;

    public IdListViewModelFactory(Provider<DataRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new RCIDListFragment.IDListViewModel(this.repositoryProvider.get());
    }
}
