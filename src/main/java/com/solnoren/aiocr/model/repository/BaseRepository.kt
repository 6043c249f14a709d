package com.solnoren.aiocr.model.repository

import app.core.data.network.api.ServerTimeApi
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCApiData
import com.solnoren.aiocr.model.ex.ApiException
import com.jeremyliao.liveeventbus.LiveEventBus

open class BaseRepository(private val timeService:ServerTimeApi) {

    // Fetches the server time offset when none is stored yet or when forced
    suspend fun sureDiffTime(force:Boolean){
        if (AppSettings.timeOffset()==0L||force){
            val time = timeService.fetchUtcTime()
            if (time.isSuccess){
                // Offset in milliseconds: server time 100 s and a local clock of 99,000 ms store
                // 1,000.
                AppSettings.setTimeoutMillis(time.utctime * 1000 - System.currentTimeMillis())
            }
        }
    }
    /**
     * A failed fetch keeps the previously stored offset.
     */
    suspend fun updateDiffTime(){
        val time = timeService.fetchUtcTime()
        if (time.isSuccess){
            AppSettings.setTimeoutMillis(time.utctime * 1000 - System.currentTimeMillis())
        }
    }

    /**
     * Refreshes the time offset after a call, then hands its result on:
     * request { ... }.updateDiffTime()
     */
    suspend fun <T> T.updateDiffTime(): T {
        this@BaseRepository.updateDiffTime()
        return this
    }

    suspend fun <T : RCApiData> apiCall(force:Boolean = true, block: suspend () -> T?): T {
        sureDiffTime(false)
        // An empty body counts as a failed call.
        val data = block.invoke() ?: throw ApiException("", 0, "")
        if (data.requestUrl.contains("v4/virtualactbind")||data.requestUrl.contains("v4/virtualactbindopenid")){
            if (data.code!=10000){
                // Any code other than 10000 posts the bind failure, including 11000, which still
                // returns normally below.
                LiveEventBus.get<Boolean>("KEY_BIND_FAIL").postDelay(true,100)
            }
        }
        when (data.code) {
            10000,11000->{
                return data
            }
            11108,11120->{
                // Resync the server time offset, then retry once
                sureDiffTime(true)
                if (force){
                    // The retry passes false, so a second 11108 or 11120 throws instead of
                    // recursing again.
                    return apiCall (false,block)
                }else{
                    throw ApiException(data.requestUrl,data.code, data.message)
                }
            }
            else->{
                throw ApiException(data.requestUrl,data.code, data.message)
            }
        }
    }

}
