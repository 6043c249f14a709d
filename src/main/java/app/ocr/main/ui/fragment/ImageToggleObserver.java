/*
 * Observer that mirrors a boolean LiveData value onto the share button: it swaps the button's
 * image resource and enables the button only when the value is true.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.AiContentAddFragment;

public final class ImageToggleObserver implements androidx.lifecycle.Observer {
    public final AiContentAddFragment fragment;
    public ImageToggleObserver(AiContentAddFragment f) { fragment = f; }
    @Override public final void onChanged(Object value) {
        AiContentAddFragment f = this.fragment;
        // Unboxing requires a non-null Boolean; a null value throws here.
        boolean checked = (Boolean) value;
        if (checked) {
            app.main.ui.databinding.ContentBinding binding =
                    (app.main.ui.databinding.ContentBinding) f.getBinding();
            binding.shareButton.setImageResource(2131624514);
        } else {
            ((app.main.ui.databinding.ContentBinding) f.getBinding()).shareButton.setImageResource(2131624513);
        }
        ((app.main.ui.databinding.ContentBinding) f.getBinding()).shareButton.setEnabled(checked);
    }
}
