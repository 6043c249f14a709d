package app.ocr.main.ui.fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.ScanViewModel;

import FApjEZL.bjWlay.bjWlay;
import app.ocr.data.source.remote.FileSizeRepository;
import app.ocr.data.source.remote.OcrResultApi;
import zhhhzUq.uXELMD.bjWlay.HnRXBmK;

/**
 * Builds ScanViewModel from two providers. The SavedStateHandle is not used.
 */
public final class ScanViewModelFactory implements HnRXBmK {

	public final bjWlay<FileSizeRepository> fileSizeRepositoryProvider;

	public final bjWlay<OcrResultApi> configProvider;

	public ScanViewModelFactory(bjWlay<FileSizeRepository> fileSizeRepositoryProvider,
								bjWlay<OcrResultApi> configProvider) {
		this.fileSizeRepositoryProvider = fileSizeRepositoryProvider;
		this.configProvider = configProvider;
	}

	@Override
	public ViewModel bjWlay(SavedStateHandle handle) {

		// Both providers are queried on every creation, not when the factory is built, so each
		// ViewModel gets the instances handed out at that moment.
		return new ScanViewModel(fileSizeRepositoryProvider.get(), configProvider.get());

	}


}
