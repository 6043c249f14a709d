/*
 * API response data holding a list of recognition results.
 */
package com.solnoren.aiocr.model.bean

data class RecognizeResponse(
    val data: List<RecognizeResult>
) : RCApiData()
