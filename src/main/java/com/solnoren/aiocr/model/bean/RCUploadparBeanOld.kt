package com.solnoren.aiocr.model.bean

/**
 * Body of /api/v4/uploadpar: what the task does with the file that is uploaded next. Unset fields
 * stay null and Gson leaves them out.
 */
data class RCUploadparBeanOld(
    var tasktype: String? = null,
    var inputfilename: String? = null,
    var filename: String? = null,
    var filetype: String? = null,
    var unitype: String? = null,
    var ticket: String? = null,
    var outputfileextension: String? = null,
    var fileopenpwd: MutableList<String>? = null,
    var fanyi_from: String? = null,
    var fanyi_to: String? = null,
    var fileversion: String? = null,
    var picturequality: String? = null,
    var picturebackcolor: String? = null,
    var pictureforecolor: String? = null,
    var parainfo: String? = null
) : RCRequestBean()
