/*
 * Lets the assisted view-model mechanism build ticket view models backed by a FileSizeRepository.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.TicketViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.FileSizeRepository;

/**
 * Creates TicketViewModel, reading the FileSizeRepository provider on every create call; the
 * SavedStateHandle is unused.
 */
public final class TicketViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Stored as a provider rather than a repository, so no repository is fetched until a view
     * model is created.
     */
    public final Provider<FileSizeRepository> repositoryProvider;

    public TicketViewModelFactory(Provider<FileSizeRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // There is one provider read per view model, so each view model gets whatever instance the
        // provider returns at that call.
        return new TicketViewModel(this.repositoryProvider.get());
    }
}
