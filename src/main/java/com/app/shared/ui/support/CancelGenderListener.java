package com.app.shared.ui.support;

import android.app.Dialog;
import android.view.View;

import com.solnoren.aiocr.ui.activity.RectificationEditDataActivity;

/** Cancel button of the gender dialog on the profile page: closes the dialog and changes nothing. */
public final class CancelGenderListener implements View.OnClickListener {
    public final RectificationEditDataActivity activity;
    public final Dialog dialog;

    public CancelGenderListener(RectificationEditDataActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
