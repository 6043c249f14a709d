/*
 * Builds spacing decorations from an item adapter and margins and attaches them to a RecyclerView,
 * either tinted with a color or using the text-styled subclass.
 */
package app.base.common.ui.decoration

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import app.common.base.helper.SpacingDecoration
import common.adapter.base.ItemAdapter

object RecyclerDecorations {

    fun addColoredDecoration(
        recyclerView: RecyclerView,
        vm: ItemAdapter<*>,
        spacing: Int,
        margin1TopOrStart: Int = 0,
        @ColorInt color: Int = 0,
    ) = recyclerView.addItemDecoration(
        SpacingDecoration(
            vm,
            spacing,
            margin1TopOrStart
        ).apply {
            // Both the decoration's color field and its paint get the same value; the default 0 is
            // a fully transparent color.
            this.color = color
            paint.color = color
        })

    /**
     * Defaults give white text at size 14 and no margins; each call adds another decoration, so
     * repeated calls stack.
     */
    fun addTextDecoration(
        recyclerView: RecyclerView,
        vm: ItemAdapter<*>,
        margin: Int = 0,
        margin1TopOrStart: Int = 0,
        textColor: Int = Color.WHITE,
        textSize: Int = 14,
    ) = recyclerView.addItemDecoration(
        DecorationTxt(
            adapter = vm,
            margin = margin,
            margin1TopOrStart = margin1TopOrStart,
            textColor = textColor,
            textSize = textSize
        )
    )
}
