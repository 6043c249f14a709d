/*
 * Single-row adapter whose data list setSelectedValue replaces. Its row layout depends on
 * selectedPosition: view type 1 uses the FirstTypeHolder layout, and any other value, null
 * included, uses the SecondTypeHolder one.
 */
package app.ocr.main.ui.fragment

import android.view.ViewGroup

import app.recycler.adapter.BaseListAdapter

import com.fenvalix.adapter.BaseViewHolder

class SingleChoiceAdapter : BaseListAdapter<Int?>() {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Int?> {
        return if (viewType == 1) {
            FirstTypeHolder(parent)
        } else SecondTypeHolder(parent)
    }

    // The data list only ever holds the selected value
    fun setSelectedValue(type: Int) {
        val current = selectedPosition
        // Does nothing when the value is unchanged, and otherwise resets the list and redraws row
        // 0.
        if (current == null || current != type) {
            dataList.clear()
            dataList.add(type)
            refreshItem(0)
        }
    }

    override fun getViewType(position: Int): Int {
        // Every position gets the same view type, because it comes from selectedPosition and not
        // from position.
        return selectedPosition ?: 0
    }

    class FirstTypeHolder(parent: ViewGroup) : BaseViewHolder<Int?>(2131493783, parent) {

        override fun HnRXBmK(data: Int?, position: Int, viewType: Int) {
            val item = data as Int
        }
    }

    class SecondTypeHolder(parent: ViewGroup) : BaseViewHolder<Int?>(2131493784, parent) {
        override fun HnRXBmK(data: Int?, position: Int, viewType: Int) {
            val item = data as Int
        }

    }

}
