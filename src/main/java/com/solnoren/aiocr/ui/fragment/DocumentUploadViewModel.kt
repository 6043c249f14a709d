package com.solnoren.aiocr.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.frame.base.BaseViewModel

class DocumentUploadViewModel : BaseViewModel() {
    private val _sourceLang = MutableLiveData<RCTranLangType>()
    val sourceLang: LiveData<RCTranLangType> = _sourceLang

    private val _targetLang = MutableLiveData<RCTranLangType>()
    val targetLang: LiveData<RCTranLangType> = _targetLang

    /**
     * Defaults are set at construction so observers always get a first value.
     */
    init {
        _sourceLang.value = RCTranLangType.ZH
        _targetLang.value = RCTranLangType.EN
    }
}
