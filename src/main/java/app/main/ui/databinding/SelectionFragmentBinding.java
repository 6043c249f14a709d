/*
 * Base binding for a selection screen with a preview image, a SelectionEditText, a result list
 * with an empty-state text, a title and a close icon. Subclasses pass the views in and must
 * implement setClickListener.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.ui.fragment.ocr.SelectionEditText;

public abstract class SelectionFragmentBinding extends ViewDataBinding {

    /**
     * The constructor leaves this null; only subclass code or callers assign it.
     */
    public View.OnClickListener clickListener;
    public final ImageView previewImage;
    public final SelectionEditText selectionEditText;
    public final RecyclerView itemList;
    public final TextView emptyText;
    public final TextView titleText;
    public final ImageView closeIcon;
    
	public SelectionFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView previewImage, ConstraintLayout selectionHeader, ConstraintLayout selectionFooter, SelectionEditText selectionEditText, RecyclerView itemList, TextView emptyText, TextView titleText, ImageView closeIcon, TextView viewToggleButton) {
		super(bindingComponent, root, localFieldCount);
		this.previewImage = previewImage;
		this.selectionEditText = selectionEditText;
		this.itemList = itemList;
		this.emptyText = emptyText;
		this.titleText = titleText;
		this.closeIcon = closeIcon;
	}

	/**
	 * Each concrete subclass defines how the listener is stored and when it reaches the views.
	 */
	public abstract void setClickListener(View.OnClickListener clickListener);
}
