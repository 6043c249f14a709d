/*
 * Callback that receives each new Inner_3dMap_location through onLocationChanged.
 */
package app.map.camera;

import com.autonavi.amap.mapcore.Inner_3dMap_location;

public interface LocationCallback {
    void onLocationChanged(Inner_3dMap_location location);
}
