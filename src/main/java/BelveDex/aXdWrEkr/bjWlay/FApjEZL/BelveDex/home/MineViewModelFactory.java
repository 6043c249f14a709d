/*
 * Assisted view-model factory that builds a MineViewModel from two injected providers. Each
 * create() call reads both providers and ignores the SavedStateHandle.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.model.bean.RCLiveUser;
import com.solnoren.aiocr.ui.fragment.home.MineViewModel;

import javax.inject.Provider;

import app.ocr.data.source.remote.UserPayApi;

/**
 * 我的界面ViewModel工厂
 */
public final class MineViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<RCLiveUser> liveUserProvider;

    public final Provider<UserPayApi> repositoryProvider;

    public MineViewModelFactory(Provider<RCLiveUser> liveUserProvider, Provider<UserPayApi> repositoryProvider) {
        this.liveUserProvider = liveUserProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The providers are read when a view model is requested, not when the factory is built, so
        // the user and pay API are resolved lazily.
        return new MineViewModel(liveUserProvider.get(), repositoryProvider.get());
    }
}
