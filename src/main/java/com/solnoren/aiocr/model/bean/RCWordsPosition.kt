/*
 * Holds one recognized text block: its corner points, location, paragraph and row ids, and a
 * user-edited text that takes priority over the recognized words once set. Edit state is tracked
 * by saving the edited text plus the selected flag in initPreEdit and comparing against that later
 * in haveChangeEdit. The object is written to and read from a Parcel in one fixed field order.
 */
package com.solnoren.aiocr.model.bean

import android.os.Parcelable
import android.os.Parcel
import java.util.UUID

data class RCWordsPosition(
    val id: String = UUID.randomUUID().toString(),
    var words: String = "",
    private var editWords: String? = null,// 用户编辑的内容，优先级高于words
    var preEditWords: String? = null,// 上一次编辑状态的记录，用于判断是否有修改
    var vertexes_location: MutableList<RCPoint> = mutableListOf(), // 图片位置的四个角坐标
    var location: RCLocation = RCLocation(), // 文字的位置坐标
    val paragraphid: Int = 0,           // 段落id
    val rowid: Int = -1,               // 行id，默认-1
    var selected: Boolean = true,
) : Parcelable {

    fun getEditWords(): String {
        return editWords ?: words
    }

    fun setEditWords(text: String) {
        editWords = text
    }

    // 当前编辑内容与选中状态是否与上一次记录不同
    fun haveChangeEdit(): Boolean {
        // Compares against the joined snapshot, so changing selected alone also counts as an edit;
        // e.g. "abc" while selected saves "abctrue", and after deselecting the current value is
        // "abcfalse", which differs.
        return preEditWords != getEditWords() + selected
    }

    fun initPreEdit() {
        preEditWords = getEditWords() + selected
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the point list is preceded by
     * its count, and selected is stored as 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        mutableListOf<RCPoint>().apply { repeat(parcel.readInt()) { add(RCPoint.CREATOR.createFromParcel(parcel)) } },
        RCLocation.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(words)
        parcel.writeString(editWords)
        parcel.writeString(preEditWords)
        parcel.writeInt(vertexes_location.size)
        vertexes_location.forEach { it.writeToParcel(parcel, flags) }
        location.writeToParcel(parcel, flags)
        parcel.writeInt(paragraphid)
        parcel.writeInt(rowid)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RCWordsPosition> {
            override fun createFromParcel(parcel: Parcel): RCWordsPosition = RCWordsPosition(parcel)
            override fun newArray(size: Int): Array<RCWordsPosition?> = arrayOfNulls(size)
        }
    }
}
