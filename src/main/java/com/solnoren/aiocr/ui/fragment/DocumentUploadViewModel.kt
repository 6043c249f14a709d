/*
 * Holds the source and target translation languages as LiveData, defaulting to ZH and EN. Only the
 * source has a setter, while the target is exposed both as a public MutableLiveData and as a
 * read-only view.
 */
package com.solnoren.aiocr.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.frame.base.BaseViewModel

class DocumentUploadViewModel : BaseViewModel() {
    private val _sourceLang = MutableLiveData<RCTranLangType>()
    val preTranslateType: LiveData<RCTranLangType> = _sourceLang

    val mPostTranslateType = MutableLiveData<RCTranLangType>()
    val postTranslateType: LiveData<RCTranLangType> = mPostTranslateType

    init {
        _sourceLang.value = RCTranLangType.ZH
        mPostTranslateType.value = RCTranLangType.EN
    }

    fun chooseSourceLang(type: RCTranLangType) {
        _sourceLang.value = type
    }
}
