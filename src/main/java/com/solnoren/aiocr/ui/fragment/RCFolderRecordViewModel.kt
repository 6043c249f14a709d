/*
 * Gives the folder screen its own RecordViewModel type, built on a FileSizeRepository.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel

class RCFolderRecordViewModel(
    mLocalRepository: FileSizeRepository
) : RecordViewModel(mLocalRepository)
