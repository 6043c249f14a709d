package com.solnoren.aiocr.model.bean

/**
 * Body of api/v4/taskaddpar: the task type ("urlmerge") and the result files to merge.
 */
data class RCMergeWordBody(
    var tasktype: String = "urlmerge",
    var fileinfos: List<RCFileInfoBean> = arrayListOf()
) : RCRequestBean()
