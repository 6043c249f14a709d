package common.core.base.data.repository

import app.core.data.network.api.CloudControlApi
import com.solnoren.aiocr.model.bean.CloudControlResp

/**
 * Cloud control settings (free uses, AI switch) of an app id, read from the cloud JSON host.
 */
class CloudControlRepository(private val service: CloudControlApi) :
    app.ocr.data.source.remote.CloudControlApi {

    override suspend fun getCloudControl(appId: String): CloudControlResp =
        service.fetchControl(appId)
}
