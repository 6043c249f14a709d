/*
 * Renders the empty-folder placeholder, whose wording and add button depend on whether an add
 * callback was given at construction.
 */
package app.ocr.main.ui.adapter

import app.main.ui.databinding.EmptyFolderBinding
import core.common.android.view.ext.setOnClick
import core.common.android.view.ext.setVisible
import common.adapter.core.data.EmptyItemData

import android.view.ViewGroup

import com.solnoren.aiocr.R
import com.fenvalix.adapter.vh.BaseDbViewHolder

class EmptyFolderViewHolder(
    container: ViewGroup,
    val addListener: (() -> Unit)? = null
) : BaseDbViewHolder<Any?, EmptyFolderBinding>(R.layout.empty_folder, container) {


    override fun onBindData(data: Any?, position: Int, startPosition: Int) {
        // The cast only checks the item type; nothing from the item is read.
        data as EmptyItemData

        mDataBinding.descText.text =
            if (addListener == null) "此文件夹为空" else "此文件夹为空，您可以进行以下操作"

        mDataBinding.btnAdd.setVisible(addListener != null)
        // With no callback the button is hidden, and a click does nothing.
        mDataBinding.btnAdd.setOnClick { addListener?.invoke() }
    }
}
