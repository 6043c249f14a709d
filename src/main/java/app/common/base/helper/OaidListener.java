package app.common.base.helper;

import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.solnoren.aiocr.utils.Tracker;
import com.hudun.sensors.SensorsTrackerFactory;
import com.hudun.sensors.bean.HdContextProperties;

import app.ocr.data.source.local.AppSettings;

public class OaidListener implements IIdentifierListener {
    public boolean enabled;
    /**
     * The callback argument is not kept, and enabled always starts false.
     */
    public OaidListener(OaidCallback callback) {

        this.enabled = false;
    }

    @Override
    public void onSupport(IdSupplier ids) {
        // Reports the OAID to the tracker and saves it in AppSettings. Any exception is logged,
        // never thrown.
        String oaid = ids.getOAID();
        Tracker tracker = Tracker.Companion;
        try {
            SensorsTrackerFactory.getSensorsTracker().trackOAID(oaid);

            Log.e("MiitHelperOAID", "null() called with: ids = " + oaid);
            AppSettings.INSTANCE.setServerUrl(oaid);
            // This try keeps a failed channel event from reaching the outer handler; by then the
            // OAID is already saved.
            try {
                HdContextProperties properties = new HdContextProperties();
                SensorsTrackerFactory.getSensorsTracker().trackActivity("SENSORS_CHANNEL", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MiitHelperOAID", ": ", e);
        }
    }



    public interface OaidCallback {

    }
}
