/*
 * Holds the state of a text translation screen and runs each task through the base class launch
 * helper inside viewModelScope. The source and target languages start as AUTO and EN. translate
 * uses both to post the converted text, and playText stores a speech URL for the target's
 * ttsLanguage. Favourites live in TranslateCollectDao: toggling a record saves or deletes it and
 * then reloads collectList, while updateCurrentCollect marks a record by whether its id is stored.
 * share exports the content and gives the exported file's path to a caller callback.
 */
package com.solnoren.aiocr.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ocr.data.source.local.TranslateCollectDao
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.model.bean.RCShareType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.bean.TranslateCollect
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.frame.base.BaseViewModel
import kotlinx.coroutines.launch

class TextTranslateViewModel(
    private val localRepository: FileSizeRepository,
    private val ocrRepository: OcrResultApi,
    private val mTranslateCollectDao: TranslateCollectDao
) : BaseViewModel() {
    /**
     * Written only by updateCurrentCollect, after its isCollect flag has been set from the
     * database.
     */
    val currentCollect =  MutableLiveData<TranslateCollect>()
    private val sourceLangData = MutableLiveData<RCTranLangType>(RCTranLangType.AUTO)
    val sourceLang: LiveData<RCTranLangType> = sourceLangData
    private val targetLangData = MutableLiveData<RCTranLangType>(RCTranLangType.EN)
    val targetLang: LiveData<RCTranLangType> = targetLangData
    private val translationResultData = MutableLiveData<String>()
    val translationResult: LiveData<String> = translationResultData
    val collectList = MutableLiveData<List<TranslateCollect>>()
    val audioUrl = MutableLiveData<String>()

    fun selectTargetLang(type: RCTranLangType){
        targetLangData.value = type
    }

    /**
     * Falls back to the same default the LiveData starts with, so callers always get a non-null
     * language.
     */
    fun currentTargetLang(): RCTranLangType{
        return targetLang.value?: RCTranLangType.EN
    }

    fun currentSourceLang(): RCTranLangType{
        return sourceLang.value?: RCTranLangType.AUTO
    }

    fun selectSourceLang(type: RCTranLangType){
        sourceLangData.value = type
    }

    fun playText(text: String){
        viewModelScope.launch {
            // the scope of the outer coroutine is handed to the repository
            val result = this@TextTranslateViewModel.launch(true, block = {
                audioUrl.value = ocrRepository.translateText(text, currentTargetLang().ttsLanguage,this);
            })
            // On error, audioUrl is still overwritten, so it does not keep a URL from an earlier
            // call.
            result.error?.let {
                audioUrl.value = ""
            }
        }
    }

    fun translate(content: String){
        viewModelScope.launch {
            val result = this@TextTranslateViewModel.launch(true, block = {
                val fLang = sourceLang.value!!.value
                val tLang = targetLang.value!!.value
                val result = ocrRepository.convertDocument(fLang, tLang, content)
                if (TextUtils.isEmpty(result)) {
                    // An empty reply is thrown as an OcrException rather than being returned as a
                    // blank translation.
                    throw OcrException(20013)
                }
                result
            })
            result.onSuccess {
                // Unlike the direct value assignments elsewhere, postValue queues the update for
                // the main thread.
                translationResultData.postValue(it)
            }.error?.let {
                showToast(it.message)
            }
        }
    }

    fun share(name: String, content: String,  fileType: String, block: ((String) -> Unit)?){
        viewModelScope.launch {
            val result = this@TextTranslateViewModel.launch(true, block = {
                localRepository.exportFile(name, RCShareType.SYSTEM, content, fileType)
            })
            result.onSuccess {
                // Only the exported file's path is passed on, and the callback may be null.
                block?.invoke(it.path)
            }.error?.let {
                showToast(it.message)
            }
        }
    }

    fun update(data: TranslateCollect){
        viewModelScope.launch {
            // Only records already marked as collected are written back. Others never reach the
            // database here.
            this@TextTranslateViewModel.launch(block = {
                if (data.isCollect){
                    mTranslateCollectDao.update(data)
                }
            })
        }
    }

    fun updateCollect(data: TranslateCollect, block: (TranslateCollect) -> Unit){
        viewModelScope.launch {
            this@TextTranslateViewModel.launch(block = {
                if (!data.isCollect){
                    data.isCollect = true
                    mTranslateCollectDao.update(data)
                    showToast("已添加收藏")
                }else{
                    data.isCollect = false
                    mTranslateCollectDao.delete(data)
                    showToast("已取消收藏")
                }
                block.invoke(data)
                collectList.value = mTranslateCollectDao.queryAll()
            })
        }
    }

    fun updateCurrentCollect(data: TranslateCollect){
        viewModelScope.launch {
            // A record counts as collected exactly when a row with its id exists, whatever flag it
            // arrived with.
            this@TextTranslateViewModel.launch(block = {
                val isExit = mTranslateCollectDao.queryById(data.id)
                data.isCollect = isExit != null
                currentCollect.value = data
            })
        }
    }

    /**
     * Reloads every stored collect record into collectList without changing any of them.
     */
    fun selectCollectList3(){
        viewModelScope.launch {
            this@TextTranslateViewModel.launch(block = {
                collectList.value = mTranslateCollectDao.queryAll()
            })
        }
    }
}
