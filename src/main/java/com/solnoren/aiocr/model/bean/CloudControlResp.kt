/*
 * Immutable holder for a cloud-control response: channel and version lists, a free-use count,
 * feature flags and integer control codes.
 */
package com.solnoren.aiocr.model.bean

data class CloudControlResp(
    val channels: List<String>,
    val versions: List<String>,
    val free_times: Int,
    val is_open: Boolean,
    val isShowAiFunction: Boolean,
    val isShowAiAssistantFunction: Boolean,
    val cloud_version: Int,
    val cloudcontrol: List<Int>,
)
