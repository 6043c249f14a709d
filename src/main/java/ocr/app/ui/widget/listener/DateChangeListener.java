/*
 * Keeps an update-date dialog in step with its DatePicker. Each change is written into the
 * dialog's calendar, then formatted through DateUtils into a date title and a weekday description.
 * The dialog's label then shows either both texts or only the title, depending on allowClear.
 */
package ocr.app.ui.widget.listener;

import app.main.ui.databinding.DatePickerBinding2;

import android.widget.DatePicker;

import com.solnoren.aiocr.ui.dialog.UpdateDateDialog;
import com.solnoren.aiocr.utils.DateUtils;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

public final class DateChangeListener implements DatePicker.OnDateChangedListener {
    public final UpdateDateDialog dialog;

    @Override
    public final void onDateChanged(DatePicker datePicker, int i, int i2, int i3) {
        UpdateDateDialog this$0 = this.dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the picker's month is zero-based
        // like Calendar's, so it is stored unchanged.
        this$0.getCalendar().set(1, i);
        this$0.getCalendar().set(2, i2);
        this$0.getCalendar().set(5, i3);
        DateUtils dateUtils = DateUtils.INSTANCE;
        long time = this$0.getCalendar().getTimeInMillis();
        String format = dateUtils.getMSdfDate().format(Long.valueOf(time));
        Intrinsics.checkNotNullExpressionValue(format, "mSdfDate.format(time)");
        // Both texts are stored on the dialog whichever label branch runs below.
        this$0.titleText = format;
        long time2 = this$0.getCalendar().getTimeInMillis();
        String format2 = dateUtils.getMSdfWeek().format(Long.valueOf(time2));
        Intrinsics.checkNotNullExpressionValue(format2, "mSdfWeek.format(time)");
        // The weekday text from the week formatter is stored with every 周 replaced by 星期.
        this$0.descText = format2.replace("周", "星期");
        // With allowClear set, the label joins title and description with no separator between
        // them; otherwise it shows only the title.
        if (this$0.allowClear) {
            ((DatePickerBinding2) this$0.binding).dateLabel.setText(Intrinsics.stringPlus(this$0.titleText, this$0.descText));
        } else {
            ((DatePickerBinding2) this$0.binding).dateLabel.setText(this$0.titleText);
        }
    }

    public DateChangeListener(UpdateDateDialog updateDateDialog) {
        this.dialog = updateDateDialog;
    }
}
