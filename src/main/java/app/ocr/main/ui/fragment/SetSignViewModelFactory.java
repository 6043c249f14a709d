/*
 * Assisted factory that builds the sign-setting view model nested in RCSetSignFragment from a
 * provided file-size repository.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.RCSetSignFragment;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class SetSignViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FileSizeRepository> fileSizeRepositoryProvider;

    public SetSignViewModelFactory(Provider<FileSizeRepository> fileSizeRepositoryProvider) {
        this.fileSizeRepositoryProvider = fileSizeRepositoryProvider;
    }

    @Override // viewmodel.factory.assisted.ViewModelCreator
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The view model type is nested inside the fragment class. Each create call fetches the
        // repository from the provider, and the SavedStateHandle is not used.
        return new RCSetSignFragment.SetSignViewModel(this.fileSizeRepositoryProvider.get());
    }
}
