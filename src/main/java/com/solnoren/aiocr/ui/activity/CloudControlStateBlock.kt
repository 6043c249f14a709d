package com.solnoren.aiocr.ui.activity

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrType
import com.hudun.sensors.utils.ChannelUtil
import android.content.pm.PackageManager
import android.util.Log

suspend fun MainActivity.MainViewModel.cloudControlStateBlock(){
    val cloudControlResp = cloudControlRepo.getCloudControl("com.solnoren.aiocr")
    val cloudcontrol = cloudControlResp.cloudcontrol
    AppSettings.cloudControlRespList=cloudcontrol
    Log.i("TAG", "getCloudControlState11113333: 1111")
    Config.prefs.edit().apply {
        val context = AppContextHolder.appContext
        // The channel comes from ChannelUtil first. The SENSORS_CHANNEL manifest meta-data is read
        // only when that returns an empty string. A null context leaves channel null, so the
        // fallback is skipped.
        var channel = context?.let { ChannelUtil.getChannel(it, "") }
        if (channel == "") {
            try {
                val packageManager = context?.packageManager
                if (packageManager != null) {
                    val packageInfo = packageManager.getApplicationInfo(
                        context!!.packageName,
                        PackageManager.GET_META_DATA
                    )
                    if (packageInfo.metaData != null) {
                        channel = "${packageInfo.metaData.getString("SENSORS_CHANNEL")}"
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

        }
        val versions = cloudControlResp.versions
        if (!versions.contains("1.9.2.0")) {
            //版本号不匹配,关闭云控
            putBoolean("is_cloud_control_open",false)
        } else if (cloudControlResp.channels.contains(channel)) {//渠道在云控列表中

            putBoolean("is_cloud_control_open",cloudControlResp.is_open)
            putBoolean("is_show_ai_function",cloudControlResp.isShowAiFunction)
            putBoolean("is_show_ai_assistant_function",cloudControlResp.isShowAiAssistantFunction)
            putInt("KEY_CLOUD_CONTROL_TIMES",cloudControlResp.free_times)

            // This reads the committed prefs, not this pending edit, so it sees the version stored
            // before this call.
            val cloud_control_version = Config.prefs.getInt("cloud_control_version",-1)
            //云控版本号增加时，自动覆盖次数
            if(cloudControlResp.is_open && cloudControlResp.cloud_version>cloud_control_version){
                putInt("cloud_control_version",cloudControlResp.cloud_version)
                for(item in RCOcrType.values()){
                    putInt("${item.name}_free_times",cloudControlResp.free_times)
                }
            }
        } else {
            putBoolean("is_cloud_control_open",false)
        }
    }.apply()

    Log.e("TAG", "getCloudControlState1111111: 1111" )
}
