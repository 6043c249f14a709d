/*
 * Describes one menu entry by id, drawable, string resource, description and an optional
 * recognition type, and parcels it by hand. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order, with a 0/1 int flag before the type's enum name. Equality and hash use
 * only id, so two menus with the same id but different types or texts count as equal.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.solnoren.aiocr.R

data class HomeMenu(
    val id: Int,
    @DrawableRes val icon: Int,
    @StringRes val nameRes: Int,
    var desc: String = "",
    var ocrType: RCOcrType? = null
): Parcelable {
    /** A menu of one recognition type, as the import and home screens build it. */
    constructor(id: Int, @DrawableRes icon: Int, @StringRes nameRes: Int, type: RCOcrType?) : this(id, icon, nameRes, ocrType = type)

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
        @JvmField
        val CREATOR: Parcelable.Creator<HomeMenu> = object : Parcelable.Creator<HomeMenu> {
            override fun createFromParcel(parcel: Parcel): HomeMenu {
                return HomeMenu(
                    id = parcel.readInt(),
                    icon = parcel.readInt(),
                    nameRes = parcel.readInt(),
                    desc = parcel.readString()!!,
                    ocrType = if (parcel.readInt() == 0) null else RCOcrType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<HomeMenu?> {
                return arrayOfNulls(size)
            }
        }

        // A getter, so each read builds a new instance; these instances still compare equal
        // through their shared id.
        val image2Pdf get(): HomeMenu {
            return HomeMenu(
                R.id.tool_image2Pdf,
                R.drawable.ic_image2pdf,
                R.string.pic_to_pdf,
                desc = "",
                ocrType = RCOcrType.PicToPDF
            )
        }

        val erasePageMenu get(): HomeMenu {
            return HomeMenu(
                R.id.tool_erase_page,
                R.drawable.ic_erase_page,
                R.string.erase_page,
                desc = "",
                ocrType = RCOcrType.ErasePage
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(id)
        dest.writeInt(icon)
        dest.writeInt(nameRes)
        dest.writeString(desc)
        if (ocrType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(ocrType!!.name)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as HomeMenu

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id
    }
}
