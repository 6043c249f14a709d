/*
 * Puts the copied file's path into the shared ImportFileHolder, opens SplashActivity and finishes
 * itself, so the splash flow reads the import from the holder rather than from an intent.
 */
package com.solnoren.aiocr.ui.activity.receive

import app.ocr.main.feature.data.importing.ImportFile
import app.ocr.main.feature.data.importing.ImportFileHolder

import android.content.Intent

import com.solnoren.aiocr.ui.activity.SplashActivity

/**
 * SaveReceiveActivity
 *
 * 将接收到的文件放到ImportFileHolder中，再打开SplashActivity
 */
class SaveReceiveActivity : BaseReceiveActivity(){

  /**
   * 流程会跳转到SplashActivity进行文件处理
   */
  override fun onFileReceived(path: String) {
    ImportFileHolder.importFile = ImportFile(path, "")
    val newIntent = Intent(this, SplashActivity::class.java)
    startActivity(newIntent)
    finish()
  }
}
