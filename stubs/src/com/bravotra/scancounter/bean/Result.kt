// Stand-in for the counting SDK's Result (com.bravotra.scancounter, the maker's library): for now only what the records beans need; the counter's members come with the counting stand-in.
package com.bravotra.scancounter.bean
import android.os.Parcel
import android.os.Parcelable
class Result() : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}
    override fun describeContents(): Int = 0
    companion object { @JvmField val CREATOR = object : Parcelable.Creator<Result> { override fun createFromParcel(p: Parcel) = Result(); override fun newArray(size: Int) = arrayOfNulls<Result>(size) } }
}
