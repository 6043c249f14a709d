/*
 * Creates a CashierViewModel for Hilt's assisted view-model factory. A context, the pay API and
 * the current user come from the injected providers.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier;

import app.ocr.data.source.remote.UserPayApi;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.model.bean.RCLiveUser;
import com.solnoren.aiocr.ui.fragment.cashier.CashierViewModel;

import javax.inject.Provider;

public final class CashierViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Context> contextProvider;
    public final Provider<UserPayApi> repositoryProvider;
    public final Provider<RCLiveUser> userProvider;

    public CashierViewModelFactory(Provider<Context> contextProvider, Provider<UserPayApi> repositoryProvider, Provider<RCLiveUser> userProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.userProvider = userProvider;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // Values are pulled from the providers at each create call, not when the factory is built.
        // The SavedStateHandle is not used.
        return new CashierViewModel(this.contextProvider.get(), this.repositoryProvider.get(), this.userProvider.get());
    }
}
