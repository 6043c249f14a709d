/*
 * Binds one OCR record into a list row whose controls depend on handlerType. MANAGER mode shows a
 * selection mark, SHOW and NONE show an action icon, and COPY shows an overlay and disables the
 * row. It also fills a horizontal strip of up to five thumbnails through a ThumbnailItemAdapter
 * that is cached in the strip's tag and reused across binds.
 */
package app.ocr.main.ui.adapter

import app.main.ui.databinding.ListBinding
import app.ocr.main.ui.fragment.RecordActionListener
import app.common.base.helper.OcrTypeUtils
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import common.adapter.base.GenericItemAdapter

import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.vm.ContentFileVhOnBindData1
import com.solnoren.aiocr.ui.vm.HandlerType
import com.fenvalix.adapter.vh.BaseDbViewHolder

import java.util.ArrayList

class FileRecordViewHolder(parent: ViewGroup, var listener: RecordActionListener?,
                           val handlerType: HandlerType,
                           val mCheckList: ArrayList<RCOcrRecordBean>) : BaseDbViewHolder<RCOcrRecordBean, ListBinding>(R.layout.item_file_list_item, parent) {
    override fun onBindData(data: RCOcrRecordBean, position: Int, viewType: Int) {
        // Document records count their children as files, and other records count them as images.
        if (OcrTypeUtils.isDocumentType(data.ocrType)) {
            mDataBinding.textOne.text = "${data.childSize}个文件"
        } else {
            mDataBinding.textOne.text = "${data.childSize}张图"
        }
        mDataBinding.textSix.text = LocalHelper.formatDateTime(data.createTime)
        mDataBinding.textFive.text = data.recordName

        ViewVisibilityUtils.visibleOrGone(mDataBinding.imageThree, !data.isRead)
        ViewVisibilityUtils.visibleOrGone(mDataBinding.imageTwo, handlerType != HandlerType.MANAGER)
        ViewVisibilityUtils.visibleOrGone(mDataBinding.imageOne, handlerType == HandlerType.MANAGER)
        // These views are made invisible rather than gone, so the row keeps its layout when
        // gradeName is empty.
        ViewVisibilityUtils.visibleOrInvisible(mDataBinding.textThree, TextUtils.isEmpty(data.gradeName).not())
        ViewVisibilityUtils.visibleOrInvisible(mDataBinding.textFour, TextUtils.isEmpty(data.gradeName).not())
        mDataBinding.textThree.text = data.gradeName
        if (handlerType == HandlerType.SHOW || handlerType == HandlerType.NONE) {
            ViewVisibilityUtils.setClickAction(mDataBinding.imageTwo) { ContentFileVhOnBindData1(this, data, position)() }
        }
        if (handlerType == HandlerType.MANAGER) {
            // Selection comes from membership in the shared check list, so it depends on how
            // RCOcrRecordBean defines equality.
            mDataBinding.imageOne.isSelected = mCheckList.contains(data)
        }

        // MANAGER and any other type fall into the empty branch, which leaves viewOne and the
        // root's enabled state unchanged.
        when (handlerType) {
            HandlerType.SHOW -> {
                ViewVisibilityUtils.visibleOrGone(mDataBinding.viewOne, false)
                mDataBinding.root.isEnabled = true
            }

            HandlerType.NONE -> {
                ViewVisibilityUtils.visibleOrGone(mDataBinding.viewOne, false)
                mDataBinding.root.isEnabled = true
            }

            HandlerType.COPY -> {
                ViewVisibilityUtils.visibleOrGone(mDataBinding.viewOne, true)
                mDataBinding.root.isEnabled = false
            }

            else -> {}
        }
        mDataBinding.textTwo.text = data.ocrType.des

        val adapter: ThumbnailItemAdapter
        // The tag caches the inner ThumbnailItemAdapter, not the GenericItemAdapter wrapper. The
        // layout manager and adapter are therefore created once per view, and later binds only
        // swap the data.
        if (mDataBinding.recyclerView.tag == null) {
            adapter = ThumbnailItemAdapter()
            mDataBinding.recyclerView.layoutManager = LinearLayoutManager(mDataBinding.recyclerView.context, RecyclerView.HORIZONTAL, false)
            mDataBinding.recyclerView.adapter = GenericItemAdapter(adapter)
            mDataBinding.recyclerView.tag = adapter
        } else {
            adapter = mDataBinding.recyclerView.tag as ThumbnailItemAdapter
        }
        mDataBinding.recyclerView.itemAnimator = null

        mDataBinding.viewTwo.setOnClickListener(ThumbnailClickListener(this))
        // 处理图片数据
        val allImages = if (OcrTypeUtils.isDocumentType(data.ocrType)) {
            mutableListOf(OcrTypeUtils.getCoverOrPlaceholder(data))
        } else {
            data.ocrResult.map { it.displayImage }.takeIf { it.isNotEmpty() } ?: mutableListOf(OcrTypeUtils.getCoverOrPlaceholder(data)
            )
        }

        val total = allImages.size
        val displayLimit = 5
        // For example, eight images give a five-item subList while total stays eight, so the fifth
        // thumbnail can show "+3".
        val dataList = if (allImages.size > displayLimit) {
            allImages.subList(0, displayLimit)
        } else {
            allImages
        }
        adapter.totalCount=total
        adapter.setData(dataList)
    }

}
