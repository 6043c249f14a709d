/*
 * Suspending fetch of a CloudControlResp for an app id; may return null.
 */
package app.ocr.data.source.remote

import com.solnoren.aiocr.model.bean.CloudControlResp

interface CloudControlApi {
    suspend fun getCloudControl(appId: String): CloudControlResp?
}
