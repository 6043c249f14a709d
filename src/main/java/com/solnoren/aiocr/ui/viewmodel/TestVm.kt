/*
 * Holds one observable Boolean in a ViewModel-scoped MutableLiveData.
 */
package com.solnoren.aiocr.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TestVm : ViewModel() {

    val liveData = MutableLiveData<Boolean>()

}
