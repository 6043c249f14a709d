/*
 * Stateless observer that copies each Integer it receives into AppContextHolder through
 * setUpgradeTimes. The INSTANCE field offers a single shared object.
 */
package ocr.app.ui.widget.listener;

import app.core.ocr.ui.viewmodel.AppContextHolder;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog;

import kotlin.jvm.internal.Intrinsics;

public final class YearUpgradeObserver implements Observer {
    public static final YearUpgradeObserver INSTANCE = new YearUpgradeObserver();

    @Override
    public final void onChanged(Object value) {
        Integer it = (Integer) value;
        int defaultIndex = YearUpgradeVipDialog.DEFAULT_INDEX;
        // A null value throws before setUpgradeTimes is reached, so this call does not touch the
        // stored count.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        AppContextHolder.setUpgradeTimes(it);
    }
}
