/*
 * Focus listener for one extra-info input row: on gaining focus it reports the row's position and
 * edit field to the view model's onFocusChange callback; on losing focus it saves the typed text
 * into the row's RCTicketInfo and reports that no row is focused.
 */
package app.ocr.main.ui.fragment;

import com.scanner.app.databinding.TitleInputBinding;

import android.view.View;

import com.solnoren.aiocr.model.bean.RCTicketInfo;
import com.solnoren.aiocr.ui.fragment.EditExtraInfoVm;

import kotlin.jvm.internal.Intrinsics;

public final class EditExtraFocusListener implements View.OnFocusChangeListener {
    public final RCTicketInfo data;
    public final TitleInputBinding dataBinding;
    public final int position;
    public final EditExtraInfoVm viewModel;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditExtraInfoVm viewModel = this.viewModel;
        int position = this.position;
        TitleInputBinding dataBinding = this.dataBinding;
        RCTicketInfo data = this.data;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(dataBinding, "$dataBinding");
        Intrinsics.checkNotNullParameter(data, "$data");
        if (hasFocus) {
            // The early return keeps the focus-gain path from touching the stored content.
            viewModel.onFocusChange.invoke(position, dataBinding.inputEdit);
            return;
        }
        // Save the edited text once the field loses focus.
        data.setContent(String.valueOf(dataBinding.inputEdit.getText()));
        // Position -1 with a null view is the pair passed when no row holds focus.
        viewModel.onFocusChange.invoke(-1, null);
    }

    public EditExtraFocusListener(EditExtraInfoVm viewModel, int position, TitleInputBinding dataBinding, RCTicketInfo data) {
        this.viewModel = viewModel;
        this.position = position;
        this.dataBinding = dataBinding;
        this.data = data;
    }
}
