/*
 * Supplies a MultipleImageOcrFragment built from the launch intent's extras; a later intent either
 * adds OCR results to the current record and saves it, or switches the fragment to another record.
 */
package com.solnoren.aiocr.ui.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/app/MultipleImageOcr")
@AndroidEntryPoint
class RCMultipleImageOcrActivity : Hilt_RCMultipleImageOcrActivity() {


    /**
     * Created once, so the first intent's extras become the fragment arguments and onNewIntent
     * works on this same instance.
     */
    private val ocrFragment by lazy {
        intent.run {
            MultipleImageOcrFragment().apply {
                arguments = extras
            }
        }
    }

    override fun createFragment(): Fragment = ocrFragment


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A non-empty result list wins; the record extra is read only when the list is missing or
        // empty.
        val resultList = intent?.getParcelableArrayListExtra<RCOcrResultBean>("resultList") ?: ArrayList()
        if (resultList.isNotEmpty()){
            ocrFragment.imageVm.batchSaveImage2Pdf(resultList)
            // recordBean must already be non-null here, or the !! throws.
            ocrFragment.recordBean!!.ocrResult = ocrFragment.imageVm.getOcrResultList()
            ocrFragment.viewModel.saveRecord(ocrFragment.recordBean!!,ocrFragment.recordBean!!.ocrResult,AddResultBeansAction(ocrFragment))
        }else{
            val record = intent?.getParcelableExtra<RCOcrRecordBean>("record")
            if (record!=null){
                ocrFragment.recordBean = record
                ocrFragment.isBatchMode.value = false
                ocrFragment.viewModel.selectedRecord(ocrFragment.recordBean!!.id,true)
            }
        }
    }
}
