/*
 * Supplies HomeFileViewModel instances to the Hilt assisted view-model machinery, drawing a
 * FileSizeRepository from the injected provider whenever create is called.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;

import com.solnoren.aiocr.ui.fragment.home.HomeFileViewModel;

import javax.inject.Provider;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class HomeFileViewModelFactory implements ViewModelAssistedFactory {
   public final Provider<FileSizeRepository> repositoryProvider;

   public HomeFileViewModelFactory(Provider<FileSizeRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public ViewModel create(SavedStateHandle handle) {
      // The SavedStateHandle is ignored; the repository is fetched with Provider.get on each
      // create call instead of once when the factory is built.
      return new HomeFileViewModel(this.repositoryProvider.get());
   }
}
