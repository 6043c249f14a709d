/*
 * Shows a folder picker where the user chooses a destination for the records passed in the
 * "recordList" argument, then copies or moves them there depending on "isMove". The currentFolder
 * LiveData drives the screen: each change updates the title and buttons, asks RecordViewModel for
 * that folder's records, and turns the confirm button on or off. Record lists arriving from the
 * view model feed RecordVm, which backs the grid adapter and its spacing. Tapping a folder opens
 * it, and back or btnBack returns to the top level. Confirm hands the chosen folder to moveRecord
 * or copyRecord, and the screen closes when that succeeds.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.CopyAndMoveRecordHiltBase
import app.main.ui.databinding.RecyclerPanelBindingBase
import common.ui.base.decoration.GridSpacingDecoration
import core.common.android.view.ext.isViewVisible
import common.util.base.ext.view.lastRecord
import core.common.android.view.ext.setVisible
import common.adapter.base.GenericItemAdapter
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCRecordConstant
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.ui.dialog.CreateNewFolderDialog
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import com.solnoren.aiocr.ui.viewmodel.copyRecord
import com.solnoren.aiocr.ui.vm.HandlerType
import com.solnoren.aiocr.ui.vm.RecordVm
import com.solnoren.aiocr.utils.QuickToast
import javax.inject.Inject

@Route(path = "/app/copyAndMove")
class RCCopyAndMoveRecordFragment : CopyAndMoveRecordHiltBase<RecyclerPanelBindingBase>() {

    @Inject
    lateinit var toast: QuickToast
    private var originalRecords: List<RCOcrRecordBean>? = null
    private var rootRecord = RCOcrRecordBean(recordName = "", parentId = "", id = "")   // the top level: parentId "" as the Files tab lists it
    private var currentFolder = MutableLiveData<RCOcrRecordBean>()
    /**
     * Without a "recordList" argument this is an empty list, so confirm passes no records.
     */
    private val recordList by lazy { arguments?.getParcelableArrayList<RCOcrRecordBean>("recordList") ?: arrayListOf() }
    private val isMove by lazy { arguments?.getBoolean("isMove", false) ?: false }

    private val recordViewModel by activityViewModels<RecordViewModel>()
    /**
     * Built lazily because it needs baseActivity, which exists only once the fragment is attached.
     */
    private val recordVm by lazy { RecordVm(baseActivity, recordViewModel, HandlerType.COPY) }

    override fun getLayoutId(): Int = 2131493373


    override fun initView(dataBinding: RecyclerPanelBindingBase) {
        mDataBinding.clickListener = this
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(baseActivity, 2)
        mDataBinding.recyclerView.adapter = GenericItemAdapter(recordVm)
        // a row takes the two columns divided by the show way's count (recordVm.spanCount), as in the Files tab
        (mDataBinding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = (mDataBinding.recyclerView.adapter as GenericItemAdapter).getSpanSize(position, 2)
        }
        mDataBinding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                recordVm,
                resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q45),
                true,
                resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q45)
            )
        )
        // With no animator, replacing the whole list through setData runs no change animations.
        mDataBinding.recyclerView.itemAnimator = null
        mDataBinding.confirmButton.text = if (isMove) "移动" else "粘贴"
        observeViewModel(recordViewModel)
        observeLiveData(recordViewModel.recordsLiveData) { records ->
            val records1 = records.filter { it.recordType != RCRecordType.IDFOLDER }
            recordVm.setData(records1)
            // Only the first list delivered is kept here, and later folder queries do not replace
            // it.
            if (originalRecords == null) {
                originalRecords = records
            }
        }
        observeLiveData(recordViewModel.record) { record ->
            recordVm.insertSorted(record)
        }
        observeLiveData(currentFolder) { folder ->
            if (TextUtils.isEmpty(folder.recordName)) {
                mDataBinding.btnBack.setVisible(false)
                mDataBinding.btnCreateFolder.setVisible(true)
                mDataBinding.titleText.setText(2131821106)
                recordViewModel.queryRecord()
            } else {
                mDataBinding.btnBack.setVisible(true)
                mDataBinding.btnCreateFolder.setVisible(false)
                mDataBinding.titleText.text = folder.recordName
                recordViewModel.queryRecord(folder.id)
            }
            // Moving records into the folder they already belong to is not allowed
            recordList.lastRecord()?.let { record ->
                if ((record.parentId == currentFolder.value?.id) && isMove) {
                    mDataBinding.confirmButton.isEnabled = false
                    mDataBinding.confirmButton.setAlpha(0.6f)
                } else {
                    mDataBinding.confirmButton.isEnabled = true
                    mDataBinding.confirmButton.setAlpha(1f)

                }
            }
        }
        // Setting the root here runs the folder observer, which sets the title, the buttons and
        // the query.
        currentFolder.value = rootRecord
        recordViewModel.queryRecord()
        // Clicks on anything other than a FOLDER are ignored, and setting currentFolder also
        // reruns the query.
        recordVm.setOnItemClickListener { record, _, _ ->
            if (record.recordType == RCRecordType.FOLDER) {
                mDataBinding.btnBack.setVisible(true)
                mDataBinding.btnCreateFolder.setVisible(false)
                mDataBinding.titleText.text = record.recordName
                if (record.recordType == RCRecordType.FOLDER) {
                    currentFolder.value = record
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets the shared CURRENT_PARENT_ID to the top level.
        RCRecordConstant.CURRENT_PARENT_ID = ""
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.btnBack -> {
                baseActivity.onBackPressed()
            }

            mDataBinding.btnCreateFolder -> {
                CreateNewFolderDialog(baseActivity, recordViewModel, recordVm.recordList).showFromBottom()
            }

            mDataBinding.btnClose -> {
                baseActivity.supportFinishAfterTransition()
            }

            mDataBinding.confirmButton -> {
                // If no folder has been set yet, rootRecord is the destination.
                val folder = currentFolder.value ?: rootRecord
                if (isMove) {
                    // The toast and closing happen only inside the completion callback, so the
                    // screen stays open until the view model reports back.
                    recordViewModel.moveRecord(folder, recordList) {
                        toast.show(2131821658)
                        baseActivity.supportFinishAfterTransition()
                    }
                } else {
                    recordViewModel.copyRecord(folder, recordList) {
                        toast.show(com.hd.trans.R.string.copy_success)
                        baseActivity.supportFinishAfterTransition()
                    }
                }
            }
        }
    }


    /**
     * btnBack is visible only inside a folder. Back then jumps straight to the top level rather
     * than to a parent folder, and returning true consumes the press.
     */
    override fun interceptBackPressed(): Boolean {
        if (mDataBinding.btnBack.isViewVisible()) {
            currentFolder.value = rootRecord
            return true
        }
        return false
    }
}
