/*
 * No-op TextWatcher whose three callbacks do nothing, so a subclass overrides only the callback it
 * needs and inherits empty versions of the other two.
 */
package sdk.login.core.ui.callback;

import android.text.Editable;
import android.text.TextWatcher;

public class EmptyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
