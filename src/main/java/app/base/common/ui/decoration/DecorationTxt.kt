/*
 * Extends the adapter-driven spacing decoration with a text color, a text size and its own Paint,
 * passing adapter and margins to the parent.
 */
package app.base.common.ui.decoration

import common.adapter.base.ItemAdapter
import app.common.base.helper.SpacingDecoration as AdapterItemDecoration

import android.graphics.Paint

class DecorationTxt(
    adapter: ItemAdapter<*>,
    margin: Int,
    margin1TopOrStart: Int,
    val textColor: Int,
    val textSize: Int,
) : AdapterItemDecoration(
    adapter, margin, margin1TopOrStart
) {

    private val paint: Paint = Paint()

}
