/*
 * Assisted factory that builds an EditViewModel from a file-size repository and a Gson instance,
 * each fetched from its provider on every create call.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.solnoren.aiocr.ui.fragment.EditViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class EditViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FileSizeRepository> fileSizeRepositoryProvider;
    public final Provider<Gson> gsonProvider;

    public EditViewModelFactory(Provider<FileSizeRepository> fileSizeRepositoryProvider, Provider<Gson> gsonProvider) {
        this.fileSizeRepositoryProvider = fileSizeRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override // viewmodel.factory.assisted.ViewModelCreator
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is not passed on. Whether repeated calls receive the same
        // repository or Gson object depends on how the providers are bound.
        return new EditViewModel(this.fileSizeRepositoryProvider.get(), this.gsonProvider.get());
    }
}
