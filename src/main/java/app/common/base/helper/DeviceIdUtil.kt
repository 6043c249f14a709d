/*
 * Returns a device identifier cached in AppSettings. On first use it derives the ID as the MD5
 * digest of the Android ID, written as lowercase hex, and stores it. Later calls return the stored
 * value without hashing again.
 */
package app.common.base.helper

import android.annotation.SuppressLint
import android.text.TextUtils
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import com.hudun.sensors.utils.SensorsUtil
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object DeviceIdUtil {

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String {
        var deviceID = AppSettings.deviceId
        // Recomputes only while the stored value is empty.
        if (TextUtils.isEmpty(deviceID)) {
            //通过设备信息生成MD5
            val material: String =
                SensorsUtil.getAndroidId(AppContextHolder.context)
            try {
                //生成一个MD5加密计算摘要
                val md = MessageDigest.getInstance("MD5")
                //计算md5函数
                md.update(material.toByteArray(Charsets.UTF_8))
                //digest()返回md5 hash值，再逐字节转换成两位十六进制字符串
                val messageDigest = md.digest()
                val sb = StringBuffer()
                for (b in messageDigest) {
                    // Kotlin bytes are signed, so -1 becomes 255 and prints as "ff". Values below
                    // 16 get a leading zero, so 10 prints as "0a", keeping every byte two
                    // characters and the result 32 characters.
                    var i = b.toInt()
                    if (i < 0) i += 256
                    if (i < 16) sb.append("0")
                    sb.append(Integer.toHexString(i))
                }
                deviceID = sb.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                // An empty ID is stored on failure, so the next call tries again.
                deviceID = ""
            }
            //保存生成的设备ID
            AppSettings.deviceId = deviceID
        }
        return deviceID

    }
}
