/*
 * Assisted factory that builds an AutoMeasureHeightViewModel, supplying it a FileSizeRepository
 * taken from an injected provider.
 */
package app.common.ocr.ui.fragment.area;

import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;

import com.solnoren.aiocr.ui.fragment.area.AutoMeasureHeightViewModel;

public final class AutoMeasureHeightViewModelFactory
    implements ViewModelAssistedFactory {
  public final Provider<FileSizeRepository> provider;

  public AutoMeasureHeightViewModelFactory(Provider<FileSizeRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and the repository is fetched from the provider on each
    // create call rather than when the factory is built.
    return new AutoMeasureHeightViewModel(provider.get());
  }
}
