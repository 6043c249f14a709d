/*
 * Closes the monthly upgrade dialog once the upgrade result turns true. When the dialog's
 * animateEntry flag is set, it first posts a user-info-changed event and an upgrade event over
 * LiveEventBus.
 */
package ocr.app.ui.widget.listener;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.model.bean.RCEvent;
import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeSuccessObserver implements Observer {
    public final MonthUpgradeVipDialog dialog;

    @Override
    public final void onChanged(Object value) {
        MonthUpgradeVipDialog this$0 = this.dialog;
        Boolean isSuccess = (Boolean) value;
        int i = MonthUpgradeVipDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(isSuccess, "it");
        // A false value changes nothing, and the dialog stays open.
        if (isSuccess) {
            // The events are posted only when getAnimateEntry is true, but the dialog is dismissed
            // either way.
            if (this$0.getAnimateEntry()) {
                // Keys must match the strings subscribers pass to LiveEventBus.get; this event
                // carries a plain Object, and the next carries an UpgradeRed built with an empty
                // string.
                LiveEventBus.get("KEY_USER_INFO_CHANGED").post(new Object());
                LiveEventBus.get("UPGRADE_RED").post(new RCEvent.UpgradeRed(""));
            }
            Log.i("TAG", "UPGRADE_RED: 222");
            this$0.dismiss();
        }
    }

    public UpgradeSuccessObserver(MonthUpgradeVipDialog monthUpgradeVipDialog) {
        this.dialog = monthUpgradeVipDialog;
    }
}
