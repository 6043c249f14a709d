/*
 * Adapts a MarkerOptions object into a marker handle that talks to its OverlayDelegate by
 * overlayId. Setters change options in place and then call refresh, which pushes the whole options
 * object through updateMarkerOptions. The delegate is held weakly, so delegate calls quietly do
 * nothing once it is collected or when overlayId is empty. Most getters catch Throwable and return
 * null, so null can mean either absent or failed.
 */
package app.sdk.maps.api.model;

import android.text.TextUtils;

import app.map.camera.PointD;
import app.sdk.maps.api.delegate.OverlayDelegate;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

public final class MarkerProxy extends BaseOverlay {
    /**
     * May be null; most members check it before use.
     */
    public MarkerOptions options;
    /**
     * Weak so the proxy does not keep the delegate alive; refresh and invokeMethod skip their call
     * when get() returns null.
     */
    public WeakReference<OverlayDelegate> mapRef;
    /**
     * Scratch point reused by every getPosition call, which pixelToGeo fills in place; concurrent
     * calls share it.
     */
    public PointD position = new PointD();
    /**
     * Consulted only when options is null.
     */
    public boolean visible = true;

    public MarkerProxy(OverlayDelegate map, MarkerOptions marker, String id) {
        super(id);
        mapRef = new WeakReference<>(map);
        this.options = marker;
    }

    @Override
    public final boolean isVisible() {
        if (options != null)
            return options.MYCKNZe;
        return visible;
    }

    /**
     * With options null the dereference throws, and the catch turns that into a null result.
     */
    public final ArrayList<BitmapDescriptor> getIcons() {
        try {
            return (ArrayList) options.uXELMD;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final String getId() {
        try {
            if (options != null) {
                return options.zhhhzUq;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;

    }
    /**
     * Returns null when overlayId is empty, the delegate is gone, or the call throws; those throws
     * are swallowed without printing.
     */
    public final Object invokeMethod(String methodName, Object[] args) {
        try {
            OverlayDelegate map = mapRef.get();
            if (!TextUtils.isEmpty(overlayId) && map != null) {
                return map.invokeMarkerMethod(overlayId, methodName, args);
            }
        } catch (Throwable e) {
        }
        return null;
    }

    public final void setRotateAngle(float degree) {
        try {
            if (options != null) {
                options.uwqIVsm = degree;
                refresh();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void setPosition(LatLng newPosition) {
        try {
            if (options != null) {
                options.OFHAQva = newPosition;
                // Clearing this flag makes getPosition return OFHAQva directly instead of
                // converting pixel coordinates.
                options.EJmzJNmU = false;
                options.BelveDex();
                // a missing Qmwfzd aborts here, before the refresh
                Objects.requireNonNull(options.Qmwfzd);
                refresh();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final String getOverlayId() {
        try {
            return overlayId;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final String getSnippet() {
        try {
            if (options != null) {
                return options.FjQwQ;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs both equal options and equal overlayId. An instance with null options
        // compares unequal, and a null overlayId throws, which is caught and gives false.
        if (obj != null && obj instanceof MarkerProxy) {
            try {
                if (options != null) {
                    return options.equals(((MarkerProxy) obj).options)
                            && overlayId
                            .equals(((MarkerProxy) obj).overlayId);

                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two values as equals. With overlayId null and options hash h: 31*1+0 = 31,
        // then 31*31+h = 961+h.
        if (options != null) {
            int result = 1;
            result = 31 * result + (overlayId == null ? 0 : overlayId.hashCode());
            result = 31 * result + options.hashCode();
            return result;
        }
        return super.hashCode();
    }

    /**
     * Sends the full options object rather than the changed field, so every setter relies on this
     * to reach the map.
     */
    public final void refresh() {
        try {
            OverlayDelegate map = mapRef.get();
            if (!TextUtils.isEmpty(overlayId) && map != null) {
                map.updateMarkerOptions(overlayId, options);
            }
        } catch (Throwable e) {
        }
    }

    public final LatLng getPosition() {
        try {
            MarkerOptions marker = options != null ? options : null;
            if (marker == null)
                return null;
            // When set, the marker holds screen pixels kKvmf, nkMUBk, which the engine converts
            // into position. y becomes latitude and x longitude. A cleared mapRef throws here and
            // yields null.
            if (marker.EJmzJNmU) {
                mapRef.get().getMap().pixelToGeo(marker.kKvmf, marker.nkMUBk, position);
                return new LatLng(position.y, position.x);
            }
            return marker.OFHAQva;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

}
