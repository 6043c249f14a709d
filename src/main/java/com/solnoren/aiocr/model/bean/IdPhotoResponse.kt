/*
 * Holds the fields of an IdPhotoResponse and parcels them by hand: three scalar fields, then
 * photo_size as its length followed by each element. createFromParcel reads the length first and
 * maps that many ints back into a list, so both sides must keep this order.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

data class IdPhotoResponse(
    val source_id: Int,
    val photo_spec: Int,
    val photo_image: String,
    val photo_size: List<Int>
): RCApiData(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdPhotoResponse> = object : Parcelable.Creator<IdPhotoResponse> {
            override fun createFromParcel(parcel: Parcel): IdPhotoResponse {
                return IdPhotoResponse(
                    source_id = parcel.readInt(),
                    photo_spec = parcel.readInt(),
                    photo_image = parcel.readString()!!,
                    photo_size = (0 until parcel.readInt()).map { parcel.readInt() }
                )
            }

            override fun newArray(size: Int): Array<IdPhotoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(source_id)
        dest.writeInt(photo_spec)
        dest.writeString(photo_image)
        dest.writeInt(photo_size.size)
        photo_size.forEach {
            dest.writeInt(it)
        }
    }
}
