/*
 * Runs an FFmpeg command and returns output, throwing AppException if no file exists there
 * afterwards.
 */
package com.solnoren.aiocr.model.repository.impl

import app.common.base.helper.EmptyHolder
import com.solnoren.frame.exception.AppException
import com.hudun.mediakits.fftools.FFmpegCmd
import java.io.File

/**
 * [cmd] 转换命令
 * [output] 输出文件绝对路径
 * */
suspend fun contactVoice(cmd: Array<String>, output: String) = output.also {
    // Runs under a lock shared by every caller of this function.
    synchronized(EmptyHolder) {
        FFmpegCmd.execute(cmd, null)
    }
    if (!File(output).exists()) {
        throw AppException("播放失败", -1)
    }
}
