// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served): the assisted view-model
// factory of the pre-@HiltViewModel API, with the one member the app's factories implement.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
