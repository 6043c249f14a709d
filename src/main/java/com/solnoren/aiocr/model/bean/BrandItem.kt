/*
 * Describes one watermark control: a title, the shown text, on/off and lock-time switches, a
 * timestamp, weather and temperature. It is parcelled as seven flat values in a fixed order. The
 * date text is computed from the timestamp each time it is read.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.solnoren.aiocr.ui.dialog.WaterStyle
import com.solnoren.aiocr.ui.dialog.Weather

data class BrandItem(
    val title: String,
    var value: String = "",
    var open: Boolean = true,
    var lockTime: Boolean = false,
    var dateTime: Long = 0,
    var weather: Weather = Weather.WeatherQt,
    var temp: String = "26"
) : Parcelable {

    /**
     * A dateTime of 0 formats as the epoch instant.
     */
    val date: String
        get() = CameraWaterInfo.getSimpleDateFormat(WaterStyle.BrandWater.format).format(dateTime)

    companion object CREATOR : Parcelable.Creator<BrandItem> {
        // Reads in the same order writeToParcel writes. Booleans come back from ints, where any
        // non-zero value is true. Weather is restored by enum name through valueOf, which throws
        // for an unknown name, and each !! throws if a string is null.
        override fun createFromParcel(parcel: Parcel): BrandItem {
            return BrandItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                Weather.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BrandItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeInt(if (open) 1 else 0)
        parcel.writeInt(if (lockTime) 1 else 0)
        parcel.writeLong(dateTime)
        // The enum is stored by name rather than by ordinal, so reordering the Weather constants
        // does not affect parcels. Renaming a constant does break them.
        parcel.writeString(weather.name)
        parcel.writeString(temp)
    }

    override fun describeContents(): Int {
        return 0
    }
}
