package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of dialog_pdf_adjust_size: the list of page sizes with the cancel and confirm
 * buttons.
 */
public abstract class PdfAdjustSizeBinding extends ViewDataBinding {
    public final RecyclerView rvSize;
    public final TextView btnLeft;
    public final TextView btnRight;

    protected PdfAdjustSizeBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rvSize, TextView btnLeft, TextView btnRight) {
        super(bindingComponent, root, localFieldCount);
        this.rvSize = rvSize;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }
}
