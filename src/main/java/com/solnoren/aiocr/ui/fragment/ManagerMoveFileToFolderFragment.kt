/*
 * Lets the user browse records, select files and move them into the folder passed in the "data"
 * argument. `initView` sets up a two-column grid over `RecordVm` and loads the root through the
 * shared `RecordViewModel`. Each emitted record list, minus `IDFOLDER` entries, is pushed into
 * `recordVm`. Tapping a file toggles its selection, and the selection callback refreshes the
 * button labels; tapping anything else opens it by re-querying with its id, which is stored in
 * `currentFolderId`. Back and move both read that id or the selection, and a finished move closes
 * the screen.
 */
package com.solnoren.aiocr.ui.fragment

import common.adapter.base.GenericItemAdapter
import app.ocr.base.fragment.BaseBindingFragment
import app.core.ocr.ui.viewmodel.AppContextHolder
import common.ui.lib.databinding.TitleListBindingBase
import common.ui.base.decoration.GridSpacingDecoration as GridSpaceItemDecoration

import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import com.solnoren.aiocr.ui.vm.HandlerType
import com.solnoren.aiocr.ui.vm.RecordVm

@Route(path = "/app/MANAGER_FILE_MOVE")
class ManagerMoveFileToFolderFragment : BaseBindingFragment<TitleListBindingBase>() {
    /**
     * Destination of the move; without a "data" argument it falls back to a new folder bean with
     * empty name and parent id.
     */
    private val targetFolder: RCOcrRecordBean by lazy {
        arguments?.getParcelable<RCOcrRecordBean>("data")
            ?: RCOcrRecordBean(recordName = "", recordType = RCRecordType.FOLDER, parentId = "")
    }

    /**
     * An empty string means the root. Only one id is kept, so back from any depth returns straight
     * to the root.
     */
    private var currentFolderId = "" //父记录id

    /**
     * Scoped to the host activity, so the record list and move operation are shared with it.
     */
    private val viewModel: RecordViewModel by activityViewModels()

    /**
     * The selection callback passes the current selected count to `updateSelection`, keeping both
     * button labels in step with each toggle.
     */
    private val recordVm: RecordVm by lazy {
        RecordVm(baseActivity, viewModel, HandlerType.MANAGER, true, selectionCallback = { selectionCount ->
            updateSelection(selectionCount)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_manager_move_file_to_folder
    }

    override fun initView(dataBinding: TitleListBindingBase) {
        binding.setFragment(this)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(baseActivity, 2)
            adapter = GenericItemAdapter(recordVm)
            addItemDecoration(GridSpaceItemDecoration(recordVm, resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q45), true, resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q45)))
            itemAnimator = null
        }
        // a row takes the two columns divided by the show way's count (recordVm.spanCount), as in the Files tab
        (binding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = (binding.recyclerView.adapter as GenericItemAdapter).getSpanSize(position, 2)
        }
        // Sets the initial labels and disables the move button before any record is selected.
        updateSelection(0)

        // Only `FILE` records are selectable; any other type is treated as a folder and opened.
        recordVm.setOnItemClickListener { data, position, _ ->
            if (data.recordType == RCRecordType.FILE) {
                recordVm.toggleSelection(data, position)
            } else {
                currentFolderId = data.id
                viewModel.queryRecord(currentFolderId)
            }
        }

        observeLiveData(viewModel.recordsLiveData, { ocrRecords ->
            recordVm.setData(ocrRecords.filter {
                it.recordType != RCRecordType.IDFOLDER
            })
        })

        // Starts at the root, because `currentFolderId` is still empty here.
        viewModel.queryRecord(currentFolderId)
    }

    private fun updateSelection(i: Int) {
        // Compares against the total file count: with 3 files, 3 selected shows the cancel-all
        // text and 2 selected shows select-all.
        val btnText = if (i == recordVm.fileCount) getString(R.string.cancel_all_select) else getString(R.string.all_select)
        binding.selectAll.text = btnText
        val text = "移动 ($i)"
        binding.moveButton.text = text
        // Moving is only possible with at least one selected record.
        binding.moveButton.isEnabled = i > 0
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.backButton -> {
                // At the root, back closes the screen; inside a folder it reloads the root
                // instead.
                if (currentFolderId == "") {
                    baseActivity.supportFinishAfterTransition()
                } else {
                    currentFolderId = ""
                    viewModel.queryRecord(currentFolderId)
                }
            }
            binding.selectAll -> {
                recordVm.filterFileRecords()
            }
            binding.moveButton -> { // 移动
                // The callback runs once the move completes: it shows a success toast and closes
                // the screen.
                viewModel.moveRecord(targetFolder, recordVm.selectedRecords){
                    AppContextHolder.showToast(R.string.ui_text_move_to_success)
                    baseActivity.supportFinishAfterTransition()
                }
            }
        }
    }


}
