package com.app.shared.ui.support;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

import com.solnoren.aiocr.ui.activity.RectificationEditDataActivity;

import java.util.Locale;

/**
 * Confirm button of the birthday dialog: the picked date, as year-month-day (the form the page
 * splits on "-" when it reopens the dialog), goes to the birthday row and the profile.
 */
public final class ConfirmBirthdayListener implements View.OnClickListener {
    public final RectificationEditDataActivity activity;
    public final Dialog dialog;
    public final DatePicker datePicker;

    public ConfirmBirthdayListener(RectificationEditDataActivity activity, Dialog dialog, DatePicker datePicker) {
        this.activity = activity;
        this.dialog = dialog;
        this.datePicker = datePicker;
    }

    @Override
    public void onClick(View view) {
        // DatePicker months count from 0.
        String birthday = String.format(Locale.ROOT, "%04d-%02d-%02d",
                datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
        activity.birthdayItem.setItem_right(birthday);
        activity.profile.setBirthday(birthday);
        dialog.dismiss();
    }
}
