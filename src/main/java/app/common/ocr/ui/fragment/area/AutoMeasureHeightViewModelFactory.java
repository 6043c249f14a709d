package app.common.ocr.ui.fragment.area;

import FApjEZL.bjWlay.bjWlay;
import zhhhzUq.uXELMD.bjWlay.HnRXBmK;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ocr.data.source.remote.FileSizeRepository;

import com.solnoren.aiocr.ui.fragment.area.AutoMeasureHeightViewModel;

/**
 * Builds an AutoMeasureHeightViewModel with a repository from the provider. The SavedStateHandle
 * is ignored.
 */
public final class AutoMeasureHeightViewModelFactory
    implements HnRXBmK {
  public final bjWlay<FileSizeRepository> provider;

  public AutoMeasureHeightViewModelFactory(bjWlay<FileSizeRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ViewModel bjWlay(SavedStateHandle handle) {
    // Every call asks the provider again and returns a new view model.
    return new AutoMeasureHeightViewModel(provider.get());
  }
}
