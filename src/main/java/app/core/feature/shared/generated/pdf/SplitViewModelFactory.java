/*
 * Assisted factory that builds a SplitViewModel, supplying it a FileSizeRepository taken from an
 * injected provider.
 */
package app.core.feature.shared.generated.pdf;

import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;

import com.solnoren.aiocr.ui.fragment.pdf.SplitViewModel;

public final class SplitViewModelFactory
    implements ViewModelAssistedFactory {
  public final Provider<FileSizeRepository> provider;

  public SplitViewModelFactory(Provider<FileSizeRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and the repository is fetched from the provider on each
    // create call rather than when the factory is built.
    return new SplitViewModel(provider.get());
  }
}
