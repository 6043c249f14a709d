/*
 * Supplies FileManagerViewModel to the Hilt ViewModel factory, taking a FileSizeRepository from
 * its provider for each instance and ignoring the saved state handle.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;

import com.solnoren.aiocr.ui.fragment.FileManagerViewModel;

import javax.inject.Provider;

public final class FileManagerViewModelCreator implements ViewModelAssistedFactory {
    public final Provider<FileSizeRepository> fileSizeRepoProvider;

    public FileManagerViewModelCreator(Provider<FileSizeRepository> fileSizeRepoProvider) {
        this.fileSizeRepoProvider = fileSizeRepoProvider;
    }

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The provider is queried on each create call rather than once in the constructor.
        return new FileManagerViewModel(fileSizeRepoProvider.get());
    }
}
