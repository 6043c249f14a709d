/*
 * Holds the settings of one camera watermark (style, time text, timestamp, location, weather,
 * temperature, custom text, preview size, scale, offset and brand config) and passes them between
 * Android components as a Parcelable. The derived date and isLockTime properties read the nested
 * brand config for the brand style, use fixed values for the location style, and use this object's
 * own fields for the other styles. Writing and reading a parcel must keep one field order, with
 * the brand config last. Date formatters are cached by pattern in a map shared by all instances.
 */
package com.solnoren.aiocr.model.bean

import app.ocr.data.source.local.AppSettings
import android.os.Parcel
import android.os.Parcelable
import com.solnoren.aiocr.ui.dialog.WaterStyle
import com.solnoren.aiocr.ui.dialog.Weather
import com.solnoren.aiocr.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

data class CameraWaterInfo(
    val style: WaterStyle = WaterStyle.None,
    var time: String = DateUtils.getCurrentTime(),
    var dateTime: Long = System.currentTimeMillis(),
    var location: String = "我在这里",
    var lockTime: Boolean = false,
    var headImage: String = AppSettings.headImage,
    var weather: Weather = Weather.WeatherQt,
    var temp: String = "26",
    var cstContent: String = "",
    var pvw: Int = 0,
    var pvh: Int = 0,
    var scale: Float = 1f,
    var translationX: Float = 0f,
    var translationY: Float = 0f,
    var brand: BrandConfig = BrandConfig()
) : Parcelable {

    // The brand style shows the brand's own take date; the location style shows no date.
    val date: String
        get() = when (style) {
            WaterStyle.BrandWater -> getSimpleDateFormat(style.format).format(brand.takeDate.dateTime)
            WaterStyle.LocationWater -> ""
            else -> getSimpleDateFormat(style.format).format(dateTime)
        }

    /**
     * The location style always counts as locked. The brand style reports the brand's take-time
     * lock, and every other style reports the lockTime field. Only the raw lockTime field is
     * parceled.
     */
    val isLockTime: Boolean
        get() = when (style) {
            WaterStyle.BrandWater -> brand.takeTime.lockTime
            WaterStyle.LocationWater -> true
            else -> lockTime
        }

    /**
     * The write order here must match the argument order in createFromParcel. Style and weather
     * are written by enum name so valueOf can restore them, and lockTime is written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(style.name)
        parcel.writeString(time)
        parcel.writeLong(dateTime)
        parcel.writeString(location)
        parcel.writeInt(if (lockTime) 1 else 0)
        parcel.writeString(headImage)
        parcel.writeString(weather.name)
        parcel.writeString(temp)
        parcel.writeString(cstContent)
        parcel.writeInt(pvw)
        parcel.writeInt(pvh)
        parcel.writeFloat(scale)
        parcel.writeFloat(translationX)
        parcel.writeFloat(translationY)
        // The brand config's fields follow directly in the same parcel, so BrandConfig.CREATOR
        // reads them at this exact point.
        brand.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CameraWaterInfo> {
            // The !! calls throw if a string slot holds null. valueOf throws if the stored name
            // matches no constant.
            override fun createFromParcel(parcel: Parcel): CameraWaterInfo {
                return CameraWaterInfo(
                    WaterStyle.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    Weather.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    BrandConfig.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CameraWaterInfo?> {
                return arrayOfNulls(size)
            }
        }

        private val sdfs: HashMap<String, SimpleDateFormat> by lazy { HashMap<String, SimpleDateFormat>() }

        /**
         * The first call with a pattern builds a formatter in the Locale.CHINA locale and stores
         * it. Each later call with that pattern returns the same instance, so two date getters
         * that use one style format share one formatter.
         */
        fun getSimpleDateFormat(format: String): SimpleDateFormat {
            return if (sdfs.containsKey(format)) {
                sdfs[format]!!
            } else {
                val sdf = SimpleDateFormat(format, Locale.CHINA)
                sdfs[format] = sdf
                sdf
            }
        }
    }
}
