// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (the pre-@HiltViewModel API, not served): a
// factory that creates one view model from its SavedStateHandle.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
