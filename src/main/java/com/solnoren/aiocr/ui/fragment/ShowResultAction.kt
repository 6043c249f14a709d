/*
 * Callback taking Unit that posts the record it was built with as the view model's result, logs
 * it, and then sets progress to 100.
 */
package com.solnoren.aiocr.ui.fragment

import android.util.Log
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

class ShowResultAction(private val viewModel: QuickTransformFragment.QuickTransformViewModel,private val mResult:RCOcrRecordBean) :
    (Unit) -> Unit {
    override fun invoke(it: Unit) {
        viewModel.mutableResult.postValue(mResult)
        Log.i("TAG", "initView1dsfsdF: "+mResult)
        viewModel.mutableProgress.postValue(100)
    }

}
