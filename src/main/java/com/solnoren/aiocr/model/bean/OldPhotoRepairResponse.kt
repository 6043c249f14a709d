package com.solnoren.aiocr.model.bean

/**
 * Repaired photo (colourise, clear face) as Base64 image data.
 */
class OldPhotoRepairResponse(
    var image: String = ""
) : RCApiData()
