/*
 * Carries the result of one photo chunk upload, a done value and a url, as RCApiData that can also
 * be passed through a Parcel.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *@Description:
 * 上传照片分片结果
 */
data class UploadPhotoChuckResponse(
    /**
     * 是否完整上传
     */
    val done: Int,

    val url: String
) : RCApiData(), Parcelable {
    /**
     * Reads done and then url, matching the write order, and a null url fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(done)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadPhotoChuckResponse> {
        override fun createFromParcel(parcel: Parcel): UploadPhotoChuckResponse {
            return UploadPhotoChuckResponse(parcel)
        }

        override fun newArray(size: Int): Array<UploadPhotoChuckResponse?> {
            return arrayOfNulls(size)
        }
    }
}
