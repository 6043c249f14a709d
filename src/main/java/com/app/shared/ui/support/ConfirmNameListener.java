package com.app.shared.ui.support;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.solnoren.aiocr.ui.activity.RectificationEditDataActivity;

/**
 * Confirm button of the rename dialog: a non-empty nickname goes to the name row and the profile;
 * the dialog closes either way.
 */
public final class ConfirmNameListener implements View.OnClickListener {
    public final RectificationEditDataActivity activity;
    public final Dialog dialog;
    public final EditText editText;

    public ConfirmNameListener(RectificationEditDataActivity activity, Dialog dialog, EditText editText) {
        this.activity = activity;
        this.dialog = dialog;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String name = editText.getText().toString();
        if (!TextUtils.isEmpty(name)) {
            activity.nameItem.setItem_right(name);
            activity.profile.setNickName(name);
        }
        dialog.dismiss();
    }
}
