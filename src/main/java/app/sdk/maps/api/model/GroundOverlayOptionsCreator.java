/*
 * Rebuilds GroundOverlayOptions from a Parcel by reading values in a fixed order. The order is:
 * int, descriptor, LatLng, two floats, bounds, two floats, a byte flag, three floats. The writer
 * must use exactly this order and these types, since Parcel has no field names and any shift
 * misreads every later value.
 */
package app.sdk.maps.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class GroundOverlayOptionsCreator implements Parcelable.Creator<GroundOverlayOptions> {
    @Override
    public GroundOverlayOptions createFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        // Read second to keep the stream order, but not a constructor argument, so it is attached
        // at the end.
        BitmapDescriptor descriptor = (BitmapDescriptor) parcel.readParcelable(BitmapDescriptor.class.getClassLoader());
        LatLng latLng = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
        float readFloat = parcel.readFloat();
        float readFloat1 = parcel.readFloat();
        LatLngBounds bounds = (LatLngBounds) parcel.readParcelable(LatLngBounds.class.getClassLoader());
        float readFloat2 = parcel.readFloat();
        float readFloat3 = parcel.readFloat();
        // Booleans travel as one byte, and any nonzero value means true.
        boolean flag = parcel.readByte() != 0;
        float readFloat4 = parcel.readFloat();
        float readFloat5 = parcel.readFloat();
        float readFloat6 = parcel.readFloat();
        GroundOverlayOptions options = new GroundOverlayOptions(readInt, latLng, readFloat, readFloat1, bounds, readFloat2, readFloat3, flag, readFloat4, readFloat5, readFloat6);
        options.nchFqrSt = descriptor;
        return options;
    }

    @Override
    public GroundOverlayOptions[] newArray(int size) {
        // Elements start null, as Parcelable.Creator requires.
        return new GroundOverlayOptions[size];
    }
}
