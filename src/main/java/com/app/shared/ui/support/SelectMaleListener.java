package com.app.shared.ui.support;

import android.app.Dialog;
import android.view.View;

import com.solnoren.aiocr.ui.activity.RectificationEditDataActivity;

/**
 * Gender dialog of the profile page: choosing "男" shows it in the gender row, stores it in the
 * profile and closes the dialog.
 */
public final class SelectMaleListener implements View.OnClickListener {
    public final RectificationEditDataActivity activity;
    public final Dialog dialog;

    public SelectMaleListener(RectificationEditDataActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.genderItem.setItem_right("男");
        activity.profile.setSex("男");
        dialog.dismiss();
    }
}
