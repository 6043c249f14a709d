/*
 * Wraps the list of specs returned by the API and makes it Parcelable. The parcel holds a count
 * followed by each SpecInfo written with writeParcelable, and createFromParcel reads the same
 * count and entries back in order.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SpecResp(val data: List<SpecInfo>) : RCApiData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the size first so the reader knows how many entries follow; writeParcelable also
     * stores each entry's class name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(data.size)
            for(spec in data) {
                writeParcelable(spec, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SpecResp> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SpecResp {
            val size = parcel.readInt()
            val list = ArrayList<SpecInfo?>(size)
            for (i in 0 until size) {
                // Uses this class's loader so the SpecInfo creator can be found when reading.
                list.add(parcel.readParcelable(SpecResp::class.java.classLoader))
            }
            // Unchecked cast, since readParcelable is declared nullable; entries written from a
            // non-null list are read back in the same order.
            return SpecResp(list as List<SpecInfo>)
        }

        override fun newArray(size: Int): Array<SpecResp?> {
            return arrayOfNulls(size)
        }
    }
}
