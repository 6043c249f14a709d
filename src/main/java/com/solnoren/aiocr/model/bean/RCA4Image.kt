package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The A4 sheet composed from an ID record's card images: its file, the recognised fields (info)
 * and extra fields in display order, whether they were recognised, and its watermark. Stored as
 * JSON in t_ocr_table.a4Image.
 */
data class RCA4Image(
    var imagePath: String = "",
    var info: LinkedHashMap<String, String> = LinkedHashMap(),
    var extraInfo: LinkedHashMap<String, String> = LinkedHashMap(),
    var isOcr: Boolean = false,
    var mask: RCMask? = null
) : Parcelable {

    /** The recognised fields as title/content rows; setting it replaces them in that order. */
    var ticketInfo: List<RCTicketInfo>
        get() = info.map { RCTicketInfo(it.key, it.value) }
        set(value) {
            info = LinkedHashMap<String, String>().also { map -> value.forEach { map[it.title] = it.content } }
        }

    /** The recognised fields as rows, under the name the ticket page reads them by. */
    val info_2: List<RCTicketInfo>
        get() = ticketInfo

    /** The sheet as it was composed, without a watermark drawn on it (imagePath carries the watermark). */
    var imagePathNoMask: String = ""
        get() = field.ifEmpty { imagePath }

    /** The extra fields the user added, as title/content rows. */
    val extraTicketInfo: List<RCTicketInfo>
        get() = extraInfo.map { RCTicketInfo(it.key, it.value) }

    /** The recognised fields as text, one "title:content" line each. */
    val infoContent: String
        get() = info.entries.joinToString("\n") { it.key + ":" + it.value }

    fun hasWatermark(): Boolean = mask != null

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        readMap(parcel),
        readMap(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else RCMask.CREATOR.createFromParcel(parcel)
    ) {
        imagePathNoMask = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
        writeMap(parcel, info)
        writeMap(parcel, extraInfo)
        parcel.writeInt(if (isOcr) 1 else 0)
        parcel.writeInt(if (mask == null) 0 else 1)
        mask?.writeToParcel(parcel, flags)
        parcel.writeString(imagePathNoMask)
    }

    override fun describeContents(): Int = 0

    companion object {
        private fun writeMap(parcel: Parcel, map: Map<String, String>) {
            parcel.writeInt(map.size)
            map.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }

        private fun readMap(parcel: Parcel): LinkedHashMap<String, String> {
            val map = LinkedHashMap<String, String>()
            repeat(parcel.readInt()) {
                map[parcel.readString()!!] = parcel.readString()!!
            }
            return map
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RCA4Image> {
            override fun createFromParcel(parcel: Parcel): RCA4Image = RCA4Image(parcel)
            override fun newArray(size: Int): Array<RCA4Image?> = arrayOfNulls(size)
        }
    }
}
