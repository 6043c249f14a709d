/*
 * Handler modes for record lists; FolderRecordVm always passes SHOW to RecordVm.
 */
package com.solnoren.aiocr.ui.vm

enum class HandlerType {
    SHOW,
    MANAGER,
    COPY,
    NONE,
}
