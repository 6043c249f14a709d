/*
 * Creates AIChatGPTViewModel instances for the Hilt ViewModel factory, taking an AIRepository from
 * the injected provider on each create call and ignoring the SavedStateHandle.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.core.base.data.repository.ai.AIRepository;

import com.solnoren.aiocr.ui.fragment.AIChatGPTViewModel;

import javax.inject.Provider;

public final class AIChatGPTViewModelCreator implements ViewModelAssistedFactory {
    public final Provider<AIRepository> aiRepositoryProvider;

    public AIChatGPTViewModelCreator(Provider<AIRepository> aiRepositoryProvider) {
        this.aiRepositoryProvider = aiRepositoryProvider;
    }

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Provider.get runs once per creation, so whether view models share a repository depends
        // on how the binding is scoped, not on this class.
        return new AIChatGPTViewModel(aiRepositoryProvider.get());
    }
}
