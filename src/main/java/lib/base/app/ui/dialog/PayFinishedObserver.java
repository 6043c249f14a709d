package lib.base.app.ui.dialog;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solnoren.aiocr.model.bean.RCEvent;
import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog;

/**
 * Closes the year upgrade dialog once the cashier reports the payment finished; a false value
 * leaves it open. With the entrance animation the user info and the upgrade badge are refreshed
 * first and the pay callback runs.
 */
public final class PayFinishedObserver implements Observer<Boolean> {
    public final YearUpgradeVipDialog dialog;

    public PayFinishedObserver(YearUpgradeVipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Boolean finished) {
        if (Boolean.TRUE.equals(finished)) {
            if (dialog.getAnimateEntrance()) {
                LiveEventBus.get("KEY_USER_INFO_CHANGED").post(new Object());
                LiveEventBus.get("UPGRADE_RED").post(new RCEvent.UpgradeRed(""));
                if (dialog.getPayCallback() != null) {
                    dialog.getPayCallback().invoke();
                }
            }
            Log.i("TAG", "UPGRADE_RED: year");
            dialog.dismiss();
        }
    }
}
