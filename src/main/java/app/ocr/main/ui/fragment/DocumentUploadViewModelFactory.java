/*
 * Creates a new DocumentUploadViewModel each time the assisted-factory interface asks for one.
 */
package app.ocr.main.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solnoren.aiocr.ui.fragment.DocumentUploadViewModel;

public final class DocumentUploadViewModelFactory implements ViewModelAssistedFactory {

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is ignored, and the ViewModel is built with no constructor
        // arguments.
        return new DocumentUploadViewModel();
    }
}
