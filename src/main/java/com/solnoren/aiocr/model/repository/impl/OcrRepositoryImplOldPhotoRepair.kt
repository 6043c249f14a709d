package com.solnoren.aiocr.model.repository.impl

import com.solnoren.aiocr.model.bean.RCOcrResultBean
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

// Uploads the cropped image without an explicit content type.
internal suspend fun OcrRepositoryImpl.submitOldPhotoRepair(
    imageName: String,
    ocrResultBean: RCOcrResultBean,
) = photoRepairApi.submitColourRepair(
    imageName,
    File(ocrResultBean.cropFile).asRequestBody(),
)
