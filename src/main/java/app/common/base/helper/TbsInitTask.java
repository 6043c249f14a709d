/*
 * Sets up the X5 web core when run. It reports progress 1 to TbsInitializer.progressBlock, then
 * applies loader settings, download without Wi-Fi, logging and listeners to QbSdk. It starts
 * initX5Environment and schedules a 30-second failure timeout when a progress block exists.
 */
package app.common.base.helper;

import com.solnoren.aiocr.utils.TbsInitializer;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.core.ocr.ui.viewmodel.AppContextHolder;
import kotlin.jvm.functions.Function1;

public final class TbsInitTask implements Runnable {
    public static final TbsInitTask INSTANCE = new TbsInitTask();

    public TbsInitTask() {
    }

    @Override
    public final void run() {
        // Invoke the block if not null
        Function1 currentBlock = TbsInitializer.progressBlock;
        if (currentBlock != null) {
            currentBlock.invoke(1);
        }
        // Build Tbs Settings
        HashMap<String, Object> settings = new HashMap<>();
        settings.put("use_speedy_classloader", true);
        settings.put("use_dexloader_service", true);

        QbSdk.initTbsSettings(settings);
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setTbsLogClient(new TbsInitializer.SilentTbsLogClient(AppContextHolder.getAppContext()));
        QbSdk.setTbsListener(new TbsInitializer.TbsEventListener());
        // Initialize X5 environment
        QbSdk.initX5Environment(AppContextHolder.getAppContext(), new TbsInitializer.CoreInitCallback());

        // Post a delayed runnable for timeout handling
        Function1 timeoutBlock = TbsInitializer.progressBlock;
        // The timeout task keeps the block read here, so clearing progressBlock later does not
        // cancel it; only removing the task from mainHandler does.
        if (timeoutBlock != null) {
            TbsInitializer.mainHandler.postDelayed(
                    new TbsInitTimeoutTask(timeoutBlock),
                    30000L
            );
        }
    }
}
