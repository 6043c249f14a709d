/*
 * Grid adapter for a multi-page scan preview, where each page card shows its image, its two-digit
 * order number, a check number in select mode, a scan animation while OCR runs and a button that
 * opens its result. Lists handed in get a trailing placeholder card with id "add" unless the first
 * page is of type UserManual, and getDataWithoutAddBean strips that card out for every caller that
 * needs only the real pages. Drag reordering goes through onMove, which swaps items in itemList
 * step by step, and onClear, which puts the placeholder back at the end. Selection is kept in
 * selectedBeans in tap order, and scan results arrive through updateItemsScantLiveAsync, which
 * ends the scan once no checked page lacks OCR.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.MultipleImageClickListener
import app.ocr.main.ui.fragment.MultiImageItemClickListener
import app.main.ui.databinding.CardAvatarBinding
import app.ui.image.ImageLoader
import app.common.base.helper.ItemMoveCallback
import common.app.adapter.base.BaseBindingAdapter
import core.common.android.view.ext.setOnSafeClick
import core.common.android.view.ext.setVisible
import common.adapter.base.GenericItemAdapter

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.utils.Tracker

import java.util.Collections

import android.os.Handler
import android.os.Looper

class MultipleImageVm : BaseBindingAdapter<RCOcrResultBean, CardAvatarBinding>(R.layout.card_avatar),
    ItemMoveCallback.OnMoveListener, ItemMoveCallback.OnClearListener {

    /**
     * One placeholder object is created on first use and reused, so every list built here holds
     * that same object for getDataWithoutAddBean to remove.
     */
    private val addSpaceLazy = lazy {
        RCOcrResultBean(
            recordId = "-1",
            id = "add"
        )
    }

    val addSpaceRCOcrResultBean: RCOcrResultBean get() = addSpaceLazy.value

    var selectedCountListener: ((Int) -> Unit)? = null

    var selectMode: Boolean = false

    var scanCallback: ((List<RCOcrResultBean>) -> Unit)? = null

    /**
     * 扫描中
     */
    var scanning: Boolean = false

    /**
     * Order matters here, because a bean's position in this list gives the number shown on its
     * card, so the first page tapped shows 1.
     */
    val selectedBeans: ArrayList<RCOcrResultBean> = ArrayList()

    var adapter: GenericItemAdapter? = null

    private fun bindCheckState(h: CardAvatarBinding, bean: RCOcrResultBean) {
        // For example, the third selected bean has index 2 and shows "3", and index 99 or higher
        // shows "...". An unselected bean gets -1, so it shows empty text and is not marked
        // selected.
        val index = selectedBeans.indexOf(bean)
        h.nameText.isSelected = index >= 0
        h.nameText.text = when {
            index == -1 -> ""
            index in 0..98 -> "${index + 1}"
            else -> "..."
        }
    }

    override fun onBindData(dataBinding: CardAvatarBinding, data: RCOcrResultBean, position: Int, viewType: Int) {
        // The placeholder card only shows infoLayout and skips the rest of the binding.
        val isAdd = data.id == "add"
        dataBinding.infoLayout.setVisible(isAdd)
        dataBinding.cardContainer.setVisible(!isAdd)
        dataBinding.subtitleText.setVisible(!isAdd)
        if (isAdd) return

        ImageLoader.loadNormal(dataBinding.avatarImage, data.displayImage, 2131624141)
        // Single digits are zero-padded, so position 0 shows "01", position 8 shows "09" and
        // position 9 shows "10".
        dataBinding.subtitleText.text = if (position < 9) "0${position + 1}" else "${position + 1}"

        bindCheckState(dataBinding, data)
        dataBinding.frameRoot.setVisible(selectMode)

        dataBinding.frameRoot.setOnClickListener(MultipleImageClickListener(this, data))

        dataBinding.avatarButton.setVisible(data.isHaveOcr() && !selectMode)
        dataBinding.avatarButton.setOnSafeClick {
            Tracker.trackEvent("扫描结果", btnName = "查看识别结果")
            scanCallback?.invoke(mutableListOf(data))
        }
        // In select mode only the selected pages animate during a scan, which matches
        // getCheckedItems returning the selection. Outside select mode every page animates.
        val isScanning = when (selectMode) {
            true -> scanning && selectedBeans.contains(data)
            else -> scanning
        }
        // A page that already has OCR never animates.
        dataBinding.animationView.setVisible(isScanning && !data.isHaveOcr())
    }

    override fun bindItemPayload(
        dataBinding: CardAvatarBinding,
        data: RCOcrResultBean,
        position: Int,
        viewType: Int,
        payloads: MutableList<Any>
    ) {
        // Payload binds refresh only the check number. The "finish_scan" payload sent by
        // updateItemsScantLiveAsync also stops the animation and shows the result button now that
        // the page may have OCR.
        bindCheckState(dataBinding, data)
        if (payloads.isNotEmpty()) {
            when (payloads[0]) {
                "finish_scan" -> {
                    dataBinding.animationView.clearAnimation()
                    dataBinding.animationView.setVisible(false)
                    dataBinding.avatarButton.setVisible(data.isHaveOcr() && !selectMode)
                }
            }
        }
    }

    /**
     * The list is copied so the caller's list is left unchanged, and the placeholder goes last,
     * after every page.
     */
    override fun submitList(list: List<RCOcrResultBean>) {
        val l = list.toMutableList()
        if (list[0].ocrType != RCOcrType.UserManual) {
            l.add(addSpaceRCOcrResultBean)
        }
        super.submitList(l)
    }

    fun getDataWithoutAddBean(): ArrayList<RCOcrResultBean> {
        // This works on a copy of itemList, so removing the placeholder does not touch the shown
        // data.
        val l = ArrayList(itemList)
        l.remove(addSpaceRCOcrResultBean)
        return l
    }

    fun getVisibleCount(): Int {
        return getDataWithoutAddBean().count()
    }

    fun getCheckedItems(): ArrayList<RCOcrResultBean> {
        // Outside select mode every page counts as checked.
        return if (selectMode) ArrayList(selectedBeans) else getDataWithoutAddBean()
    }


    override fun getSpanCount(): Int = 2

    /**
     * Rebuilds itemList in place from the real pages. The placeholder goes back at the end only
     * when hasAdd is true, which also returns it to the end after a drag.
     */
    fun updateList(hasAdd: Boolean) {
        val l = getDataWithoutAddBean()
        if (hasAdd) l.add(addSpaceRCOcrResultBean)
        itemList.clear()
        itemList.addAll(l)
        refreshItems()
    }


    override fun onMove(from: Int, to: Int) {
        // Adapter positions include headers, so headerCount is subtracted before indexing
        // itemList, while notifyItemMoved still takes the raw positions.
        var fromInList = from - headerCount
        var toInList = to - headerCount
        val count = itemList.size
        if (count > fromInList && count > toInList) {
            if (fromInList < toInList) {
                // Adjacent swaps shift every item in between by one place. For example, moving 0
                // to 3 turns A B C D into B C D A rather than just swapping A and D.
                while (fromInList < toInList) {
                    Collections.swap(itemList, fromInList, ++fromInList)
                }
            } else {
                while (fromInList > toInList) {
                    Collections.swap(itemList, fromInList, --fromInList)
                }
            }
            adapter?.notifyItemMoved(from, to)
        }
    }

    override fun onClear() {
        // When a drag ends the placeholder is put back at the end, since it may have been dragged
        // elsewhere.
        updateList(true)
    }

    fun toggleSelection(data: RCOcrResultBean) {
        if (selectedBeans.contains(data)) {
            selectedBeans.remove(data)
        } else {
            selectedBeans.add(data)
        }
        // The listener gets the new count before the rows are rebound.
        selectedCountListener?.invoke(selectedBeans.count())
        refreshItems()
    }

    /** Taps and long presses on the grid's rows; set by the page. */
    var itemClickListener: MultiImageItemClickListener? = null

    private var scanListener: (() -> Unit)? = null

    /** Every page, without the add placeholder. */
    val allBeans: ArrayList<RCOcrResultBean> get() = getDataWithoutAddBean()

    override fun onItemClick(data: RCOcrResultBean, position: Int, viewType: Int) {
        itemClickListener?.onItemClick(data, position, viewType)
    }

    override fun onItemLongClick(data: RCOcrResultBean, position: Int, viewType: Int): Boolean =
        itemClickListener?.onItemLongClick(data, position) ?: false

    /** [listener] runs once a scan has no page left waiting for its result. */
    fun bindScanListener(listener: () -> Unit) {
        scanListener = listener
    }

    /** Rebinds every row on the list's next frame. */
    fun updateDataAsync() {
        Handler(Looper.getMainLooper()).post { refreshItems() }
    }

    /**
     * Puts a page that came back from OCR in place of the one with its id and rebinds that row
     * with "finish_scan"; when no page is left without a result the scan ends.
     */
    fun updateItemsScantLiveAsync(bean: RCOcrResultBean) {
        // The page is matched by id rather than by equality, because the bean returned from OCR is
        // a different object.
        val index = itemList.indexOfFirst { it.id == bean.id }
        if (index < 0) return
        itemList[index] = bean
        // The selected copy is replaced too, so selection checks and getCheckedItems see the page
        // with its result.
        val selected = selectedBeans.indexOfFirst { it.id == bean.id }
        if (selected >= 0) selectedBeans[selected] = bean
        notifyItemChanged(index, "finish_scan")
        // Only checked pages are tested, meaning the selection in select mode and otherwise every
        // page except the placeholder.
        if (getCheckedItems().all { it.isHaveOcr() }) {
            scanning = false
            scanListener?.invoke()
        }
    }

    /** Enters or leaves select mode; leaving clears the selection and brings back the add item. */
    fun changeSelectMode(select: Boolean) {
        selectMode = select
        if (!select) selectedBeans.clear()
        // The placeholder returns only when leaving select mode and the first item is not
        // UserManual, the same rule submitList applies.
        updateList(!select && itemList.firstOrNull()?.ocrType != RCOcrType.UserManual)
        selectedCountListener?.invoke(selectedBeans.size)
    }

    /** Adds the pages of [list] after the current ones, before the add item. */
    fun batchSaveImage2Pdf(list: List<RCOcrResultBean>) {
        val l = getDataWithoutAddBean()
        l.addAll(list)
        // Going through submitList means the placeholder is appended again after the new pages.
        submitList(l)
    }

    /** The pages shown, without the add item. */
    fun getOcrResultList(): List<RCOcrResultBean> = getDataWithoutAddBean()

}
