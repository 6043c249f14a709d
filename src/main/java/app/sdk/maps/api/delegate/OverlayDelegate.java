/*
 * Contract between marker proxies and the overlay layer that owns them. Download tasks are keyed
 * by URL and markers by a string id. Hit tests take either a touch event or a coordinate plus a
 * search radius. MarkerProxy drives markers through updateMarkerOptions and invokeMarkerMethod,
 * and reaches the map engine through getMap for pixel-to-geographic conversion.
 */
package app.sdk.maps.api.delegate;

import app.map.render.gl.engine.core.MapEngine;
import app.sdk.maps.api.model.LayerOptions;
import app.sdk.maps.api.model.MarkerHit;
import app.sdk.maps.api.model.TaskKey;

import android.os.RemoteException;
import android.view.MotionEvent;

import com.amap.api.maps.model.LatLng;
import com.autonavi.base.amap.mapcore.FPoint;

public interface OverlayDelegate {
    void pauseDownload(String url);
    boolean hasTask(String url);
    void clearTask(String url);
    TaskKey addTask(String url, TaskKey taskKey, LayerOptions layerOptions);
    void destroy();
    TaskKey findTaskByTouch(MotionEvent e, int radius);
    TaskKey findTaskByLatLng(LatLng latLng, int radius);
    MarkerHit findMarkerByLatLng(LatLng latLng, int radius);
    void refresh();
    void setEnabled(boolean enabled);
    void moveMarker(String id, FPoint point);
    void updateMarkerPosition(String id, FPoint point);
    void updateMarkerOptions(String id, LayerOptions markerOptions);
    String getTaskUrl(String id);
    /**
     * The only member declaring RemoteException, so callers must catch or rethrow it.
     */
    boolean isDownloaded(String id) throws RemoteException;
    void removeTask(String id);
    /**
     * MarkerProxy.invokeMethod passes its overlay id as name, the method name, and its arguments
     * unchanged.
     */
    Object invokeMarkerMethod(String name, String method, Object[] args);
    MapEngine getMap();
}
