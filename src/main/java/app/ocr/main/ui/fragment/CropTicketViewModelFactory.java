/*
 * Builds CropTicketViewModel for Hilt's assisted ViewModel creation and takes a FileSizeRepository
 * from an injected Provider.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.CropTicketViewModel;
import app.ocr.data.source.remote.FileSizeRepository;

public final class CropTicketViewModelFactory implements ViewModelAssistedFactory {
    public final javax.inject.Provider<FileSizeRepository> repoProvider;
    public CropTicketViewModelFactory(javax.inject.Provider<FileSizeRepository> provider) {
        super();
        this.repoProvider = provider;
    }
    @Override
    public final ViewModel create(SavedStateHandle handle) {
        // The repository is fetched on each create call, not once in the constructor, so the
        // provider decides how it is scoped. The ViewModel receives only this repository.
        FileSizeRepository repository = this.repoProvider.get();
        return (ViewModel)(new CropTicketViewModel(repository));
    }
}
