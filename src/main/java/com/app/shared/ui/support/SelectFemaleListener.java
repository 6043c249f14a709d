package com.app.shared.ui.support;

import android.app.Dialog;
import android.view.View;

import com.solnoren.aiocr.ui.activity.RectificationEditDataActivity;

/**
 * Gender dialog of the profile page: choosing "女" shows it in the gender row, stores it in the
 * profile and closes the dialog.
 */
public final class SelectFemaleListener implements View.OnClickListener {
    public final RectificationEditDataActivity activity;
    public final Dialog dialog;

    public SelectFemaleListener(RectificationEditDataActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.genderItem.setItem_right("女");
        activity.profile.setSex("女");
        dialog.dismiss();
    }
}
