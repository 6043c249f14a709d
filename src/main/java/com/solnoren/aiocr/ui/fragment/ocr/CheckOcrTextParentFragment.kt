/*
 * Loads a record's OCR results, shows one pager page per result for checking and editing, and
 * saves them or warns before leaving with unsaved changes. initView asks the activity-scoped
 * RecordViewModel for the record by id; each recordById emission refills ocrResultList, primes
 * every word position's edit state, seeds tempText from textContent, and rebuilds the pager. The
 * most recently attached CheckOcrTextFragment is kept so that save and back can first call
 * saveEditedText. This pushes its pending edits into the shared beans before they are read.
 * getOcrResult serves a bean by pager index.
 */
package com.solnoren.aiocr.ui.fragment.ocr

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck.CheckOcrPagerAdapter
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck.CheckOcrTextParentHiltFragment
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck.OcrCheckCallback
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck.ShowTipRunnable
import app.main.ui.databinding.ViewPagerBinding2
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.ui.dialog.CommonTipDialog
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel

@Route(path = "/app/CHECK_OCR_TEXT")
class CheckOcrTextParentFragment : CheckOcrTextParentHiltFragment<ViewPagerBinding2>(), OcrCheckCallback {

    /**
     * Scoped to the host activity, so the same instance and its LiveData are shared with any other
     * fragment of that activity.
     */
    private val recordViewModel: RecordViewModel by activityViewModels()

    /**
     * Both requireArguments and the !! throw if the arguments or "paramOne" are missing; initView
     * reads this first, so such a fragment crashes on creation of its view.
     */
    private val recordBean: RCOcrRecordBean by lazy {
        requireArguments().getParcelable("paramOne")!!
    }

    /**
     * With no arguments this falls back to an empty list, and indexInRealList falls back to page
     * 0.
     */
    private val idList: ArrayList<String> by lazy {
        arguments?.getStringArrayList("idList") ?: arrayListOf()
    }

    private val indexInRealList: Int by lazy {
        arguments?.getInt("indexInRealList", 0) ?: 0
    }

    private val ocrResultList = ArrayList<RCOcrResultBean>()

    /**
     * Concatenation of every result's isLine value at load time; onBackPressed rebuilds the same
     * string and treats any difference as an edit.
     */
    private var originalText = ""


    override fun getLayoutId(): Int = R.layout.view_pager_2

    override fun initView(dataBinding: ViewPagerBinding2) {
        baseActivity.window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mDataBinding.clickListener = this
        observeViewModel(recordViewModel)
        observeLiveData(recordViewModel.recordById) {
            // Cleared first because recordById can emit more than once; without this, results
            // would pile up and originalText would double.
            ocrResultList.clear()
            originalText = ""
            ocrResultList.addAll(it.ocrResult)
            ocrResultList.forEach { bean ->
                originalText += bean.isLine
                for (eve in bean.wordsPosition) {
                    eve.initPreEdit()
                }
                bean.tempText = bean.textContent
            }
            mDataBinding.pager.adapter =
                CheckOcrPagerAdapter(childFragmentManager, ocrResultList.size)
            // Set after the adapter so the page exists; ViewPager clamps an out-of-range index,
            // e.g. 5 with 3 results opens page 2.
            mDataBinding.pager.currentItem = indexInRealList
        }
        recordViewModel.getRecordById(recordBean.id, listIds = idList)
    }

    override fun setSelectAllState(isAllSelect: Boolean) {
        // Hides the top bar and save button while everything is selected, and shows them again
        // when that ends.
        ViewVisibilityUtils.setVisible(mDataBinding.layoutTop, !isAllSelect)
        ViewVisibilityUtils.setVisible(mDataBinding.btnSave, !isAllSelect)
    }

    /**
     * Only one fragment is held; a later attach replaces it, so save and back flush only that
     * page's edits.
     */
    private var fragment: CheckOcrTextFragment? = null

    override fun onOcrTextFragmentAttached(fragment: CheckOcrTextFragment) {
        this.fragment = fragment
    }

    override fun onViewClick(view: View) {
        if (view == mDataBinding.btnSave) {
            fragment?.saveEditedText()
            // saveEditedText must run first so getRealContent sees the latest edits before it
            // overwrites textContent.
            ocrResultList.forEach {
                it.textContent = it.getRealContent()
            }
            recordViewModel.updateResultList(ocrResultList) {
                baseActivity.setResult(Activity.RESULT_OK)
                baseActivity.finish()
            }
        } else if (view == mDataBinding.backButton) {
            onHelpClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the tip runs once the view is attached, not during onViewCreated.
        view.post(ShowTipRunnable(this))
    }

    override fun onBackPressed(): Boolean {
        fragment?.saveEditedText()
        // A result with word positions counts as edited if any position reports haveChangeEdit;
        // one without positions uses isTextChange. After the first hit, later beans still add
        // isLine to newText but skip the checks.
        var isEdit = false
        var newText = ""
        ocrResultList.forEach { ocrBean ->
            newText += ocrBean.isLine
            if (isEdit) return@forEach
            for (wor in ocrBean.wordsPosition) {
                if (wor.haveChangeEdit()) {
                    isEdit = true
                    break
                }
            }
            if (ocrBean.wordsPosition.isEmpty()) {
                if (ocrBean.isTextChange()) {
                    isEdit = true
                }
            }
        }
        // Falls back to comparing the isLine concatenation, e.g. a bean whose isLine changed after
        // loading.
        if (!isEdit) {
            isEdit = originalText != newText
        }
        // Cancel only dismisses the dialog, and confirm finishes the activity without saving; the
        // return value is true only when the dialog was shown.
        if (isEdit) {
            val dialog = CommonTipDialog(
                baseActivity,
                "您还未保存已修改的识别结果,是否确定退出当前页?", "取消",
                "确定"
            ).apply {
                onNoSave = {
                    dismiss()
                }
                onEdit = {
                    baseActivity.finish()
                }
                show()
            }
        }
        return isEdit
    }

    override fun getOcrResult(index: Int): RCOcrResultBean {
        // An index outside the list, e.g. 3 with 3 results, yields a new empty-text bean instead
        // of throwing.
        if (index in 0 until ocrResultList.size) {
            return ocrResultList[index]
        }
        return RCOcrResultBean().apply { textContent = "" }
    }

}
