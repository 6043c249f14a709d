/*
 * Contract for a GL-rendered map surface. It covers surface callbacks (onSurfaceCreated,
 * onSurfaceChanged, onDrawFrame, onPause), render mode and FPS, touch input, camera, zoom and
 * location queries, and adding markers and circles. Several queries and the overlay calls declare
 * RemoteException, so callers must handle it.
 */
package app.map.view;

import app.map.core.state.api.MapState;
import app.sdk.maps.api.model.CircleHandle;
import app.sdk.maps.api.model.MarkerProxy;

import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MarkerOptions;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public interface MapView {
    CircleHandle addCircle(CircleOptions circleOptions) throws RemoteException;

    MarkerProxy addMarker(MarkerOptions markerOptions) throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    Handler getHandler();

    float getMaxZoomLevel();

    float getMinZoomLevel();

    Location getMyLocation() throws RemoteException;

    int getMapHeight();

    int getMapWidth();

    int getRenderMode();

    boolean isIndoorEnabled() throws RemoteException;

    boolean isMapLoaded();

    void onDrawFrame(GL10 gl);

    void onPause();

    void onSurfaceChanged(GL10 gl, int width, int height);

    void onSurfaceCreated(GL10 gl, EGLConfig config);

    boolean onTouchEvent(MotionEvent motionEvent);

    void queueEvent(Runnable runnable);

    void requestRender();

    /**
     * Takes a MapState, which CameraMotion expects to be a GLMapState.
     */
    void setCameraListener(MapState mapState);

    void setMapType(int mapType);

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    void setRenderFps(int fps);

    void setZoomGesturesEnabled(boolean enabled);
}
