/*
 * Posts the queried size as an Int to recordSizeLiveData; postValue allows this off the main
 * thread.
 */
package com.solnoren.aiocr.ui.viewmodel

class QueryAllRecordSizeCallback (
    val viewModel: RecordViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        viewModel.recordSizeLiveData.postValue((p1 as Number).toInt())
    }
}
