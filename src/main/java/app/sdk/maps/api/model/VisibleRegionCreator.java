/*
 * Rebuilds a VisibleRegion from a Parcel: an int, four corner LatLngs, then bounds, in that order.
 * If a BadParcelableException interrupts the reads, the corners not yet read and the bounds stay
 * null. A region is still returned from whatever was read.
 */
package app.sdk.maps.api.model;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public class VisibleRegionCreator implements Parcelable.Creator<VisibleRegion> {
    @Override
    public VisibleRegion createFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        LatLng nearLeft = null;
        LatLng farLeft = null;
        LatLng farRight = null;
        LatLng nearRight = null;
        LatLngBounds latLngBounds = null;
        // Reads are sequential, so a failure at the third corner leaves farRight, nearRight and
        // latLngBounds null.
        try {
            nearLeft = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
            farLeft = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
            farRight = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
            nearRight = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
            latLngBounds = (LatLngBounds) parcel.readParcelable(LatLngBounds.class.getClassLoader());
        } catch (BadParcelableException e) {
            e.printStackTrace();
        }

        return new VisibleRegion(readInt, nearLeft, farLeft, farRight, nearRight, latLngBounds);
    }

    @Override
    public VisibleRegion[] newArray(int size) {
        return new VisibleRegion[size];
    }
}
