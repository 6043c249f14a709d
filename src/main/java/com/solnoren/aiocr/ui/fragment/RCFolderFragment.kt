/*
 * Shows the records inside one folder record as a two-column grid and lets the user open, manage
 * or search them. On each resume, the folder's id is stored in RCRecordConstant.CURRENT_PARENT_ID
 * and the activity-scoped RCFolderRecordViewModel is asked for its children. The resulting
 * LiveData list feeds FolderRecordVm, which is the adapter's item source. FolderRecordVm reports
 * counts back to updateTitle, and onDestroy clears the shared parent id.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.HiltFolderFragment
import app.main.ui.databinding.ButtonRecyclerBindingBase
import common.ui.base.decoration.GridSpacingDecoration as GridSpaceItemDecoration
import app.ocr.data.source.local.AppSettings
import common.adapter.base.GenericItemAdapter
import app.base.common.router.ext.CursorColumns
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCRecordConstant
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.vm.FolderRecordVm
import com.solnoren.aiocr.utils.PermissionHelper

@Route(path = "/app/idPage")
class RCFolderFragment :
    HiltFolderFragment<ButtonRecyclerBindingBase, RCFolderRecordViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.s_s_l_j_s
    }


    /**
     * Scoped to the hosting activity, so this fragment shares one instance with other fragments of
     * that activity.
     */
    private val recordViewModel: RCFolderRecordViewModel by activityViewModels()

    /**
     * Read once from the "record" argument; without it a default RCOcrRecordBean supplies the id
     * and type.
     */
    private val recordBean: RCOcrRecordBean by lazy {
        arguments?.getParcelable<RCOcrRecordBean>("record") ?: RCOcrRecordBean()
    }

    /**
     * The boolean marks an IDFOLDER record, sortIndex is passed through, and the trailing lambda
     * rewrites the title with each count FolderRecordVm reports.
     */
    private val folderVm: FolderRecordVm by lazy {
        FolderRecordVm(
            baseActivity, recordViewModel,
            recordBean.recordType == RCRecordType.IDFOLDER, recordBean.sortIndex
        ) {
            updateTitle(it)
        }.apply {
            // Tapping the empty state opens the file-move screen with recordBean.asLite() as
            // "data".
            onEmptyClick = {
                CursorColumns.build("/app/MANAGER_FILE_MOVE")
                    .withParcelable("data", recordBean.asLite())
                    .navigation(baseActivity)
            }
        }
    }

    override fun initView(dataBinding: ButtonRecyclerBindingBase) {
        dataBinding.setClickHandler(this)
        dataBinding.recyclerView.layoutManager = GridLayoutManager(baseActivity, 2)
        dataBinding.recyclerView.adapter = GenericItemAdapter(folderVm)
        // a row takes the two columns divided by the show way's count (folderVm.spanCount), as in the Files tab
        (dataBinding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = (dataBinding.recyclerView.adapter as GenericItemAdapter).getSpanSize(position, 2)
        }
        dataBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                vm = folderVm,
                spacingLeft = resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q45),
                includeEdge = true,
                spacingBottom = resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q45)
            )
        )
        // With no item animator, the notifyItemChanged after a record is marked read rebinds the
        // cell without animation.
        dataBinding.recyclerView.itemAnimator = null

        dataBinding.lifecycleOwner = this
        // Sets the title from the stored child count before any query result arrives.
        updateTitle(recordBean.childSize)
        bindViewModel(recordViewModel)
        observeLiveData(
            recordViewModel.recordList,
            call = { list ->
                folderVm.setData(list)
            }
        )
        // Every click asks for permissions first; only when all are granted and the item is a FILE
        // does the preview open, and an unread file is then marked read and its cell rebound.
        folderVm.setOnItemClickListener { data, dataPosition, itemView ->
            PermissionHelper.requestPermission(baseActivity, onAllGranted = {
                if (data.recordType == RCRecordType.FILE) {
                    RouterUtils.toRecordPreview(baseActivity, data)
                    if (!data.isRead) {
                        recordViewModel.updateRecordRead(data) { folderVm.notifyItemChanged(dataPosition) }
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RCRecordConstant.CURRENT_PARENT_ID = ""
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.manageButton -> {
                // The static list is cleared and refilled with the selection; the route carries
                // null data and position -1.
                val recordList = folderVm.selectedItems as ArrayList<RCOcrRecordBean>
                RCManagerRecordFragment.allRecords.clear()
                RCManagerRecordFragment.allRecords.addAll(recordList)
                CursorColumns.build("/app/ManagerRecord")
                    .withBoolean("isIdFolder", recordBean.recordType == RCRecordType.IDFOLDER)
                    .withBoolean("dialog", true)
                    .withParcelable("data", null)
                    .withInt("dataPosition", -1)
                    .navigation(baseActivity)
            }

            binding.backButton -> {
                baseActivity.onBackPressed()
            }

            binding.searchText -> {
                CursorColumns.build("/app/SearchRecord")
                    .withString("parentId", recordBean.id)
                    .navigation(baseActivity)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        binding.searchText.text = AppSettings.homeSearchText
        // Re-queried on every resume, so the list reflects changes made on screens opened from
        // here.
        RCRecordConstant.CURRENT_PARENT_ID = recordBean.id
        recordViewModel.queryRecord(recordBean.id)
    }

    /**
     * 更新标题
     */
    private fun updateTitle(childSize: Int) {
        // For an IDFOLDER, childSize 3 fills the ticket_office placeholder with 3; other types
        // show the app name, a slash and the record name.
        when (recordBean.recordType) {
            RCRecordType.IDFOLDER -> {
                binding.titleText.text =
                    String.format(getString(R.string.ticket_office), childSize)
            }

            else -> {
                binding.titleText.text =
                    "${getString(R.string.strAppName)}/" + recordBean.recordName
            }
        }
    }
}
