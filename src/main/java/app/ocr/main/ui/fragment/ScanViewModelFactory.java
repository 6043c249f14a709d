/*
 * Assisted view model factory that builds a ScanViewModel from two injected providers, reading
 * both on each create call.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.ScanViewModel;

import javax.inject.Provider;
import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class ScanViewModelFactory implements ViewModelAssistedFactory {

	public final Provider<FileSizeRepository> fileSizeRepositoryProvider;

	public final Provider<OcrResultApi> configProvider;

	public ScanViewModelFactory(Provider<FileSizeRepository> fileSizeRepositoryProvider,
								Provider<OcrResultApi> configProvider) {
		this.fileSizeRepositoryProvider = fileSizeRepositoryProvider;
		this.configProvider = configProvider;
	}

	@Override
	public ViewModel create(SavedStateHandle handle) {

		// The saved-state handle is not passed on; the repository comes first and the API second,
		// matching the view model's constructor order.
		return new ScanViewModel(fileSizeRepositoryProvider.get(), configProvider.get());

	}


}
