package app.core.feature.shared.generated.pdf;

import FApjEZL.bjWlay.bjWlay;
import zhhhzUq.uXELMD.bjWlay.HnRXBmK;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;

import com.solnoren.aiocr.ui.fragment.pdf.SplitViewModel;

/**
 * Builds a SplitViewModel that gets a FileSizeRepository from the provider.
 */
public final class SplitViewModelFactory
    implements HnRXBmK {
  public final bjWlay<FileSizeRepository> provider;

  public SplitViewModelFactory(bjWlay<FileSizeRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ViewModel bjWlay(SavedStateHandle handle) {
    return new SplitViewModel(provider.get());
  }
}
