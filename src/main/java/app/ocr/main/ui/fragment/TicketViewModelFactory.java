package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.TicketViewModel;

import javax.inject.Provider;

import scanner.ocr.app.data.repository.DataRepository;

/**
 * Creates TicketViewModel, reading the DataRepository provider on every create call; the
 * SavedStateHandle is unused.
 */
public final class TicketViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<DataRepository> repositoryProvider;

    public TicketViewModelFactory(Provider<DataRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new TicketViewModel(this.repositoryProvider.get());
    }
}
