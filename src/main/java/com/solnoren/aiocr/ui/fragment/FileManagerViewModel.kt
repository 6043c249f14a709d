/*
 * Loads the file list for a path through the repository inside viewModelScope and publishes it to
 * observers through a read-only LiveData that wraps the private mutable one.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solnoren.aiocr.model.bean.RCFileBean
import com.solnoren.frame.base.BaseViewModel

import java.util.ArrayList

import kotlinx.coroutines.launch

/**
 * 文档
 */
class FileManagerViewModel(private val mLocalRepository: FileSizeRepository) :
    BaseViewModel() {
    private val mutableFiles: MutableLiveData<ArrayList<RCFileBean>> = MutableLiveData()
    val files: LiveData<ArrayList<RCFileBean>> = mutableFiles

    fun setSDFile(path: String?) {
        viewModelScope.launch {
            // Each call replaces the whole list that observers see.
            mutableFiles.value = mLocalRepository.querySDFiles(path)
        }
    }
}
