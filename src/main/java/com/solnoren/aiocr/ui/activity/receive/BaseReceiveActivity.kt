/*
 * Receives a file shared from another app, copies it into the local import directory and passes
 * the copy's path to a subclass. onCreate resolves the shared Uri, requests storage permission,
 * then launches handlerUri in the lifecycle scope. handlerUri finds a file name, checks its
 * extension against supportedExtensions, copies on the IO dispatcher and calls onFileReceived only
 * when the copy is non-empty. Each failure path shows a toast and finishes the activity.
 */
package com.solnoren.aiocr.ui.activity.receive

import common.lib.base.utils.UriUtils

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.solnoren.aiocr.R
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.QuickToast

import java.io.File
import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers

/**
 * BaseReceiveActivity
 *
 * 该类是用于接收其他app分享过来的文件的界面，文件拷贝到本地后交由子类处理
 */
abstract class BaseReceiveActivity : Hilt_BaseReceiveActivity() {


  companion object {

    /**
     * 将Uri处理成本地的文件地址
     */
    suspend fun handlerUri(activity: BaseReceiveActivity, uri: Uri) {
      var displayName: String? = null
      var cursor: Cursor? = null
      try {
        cursor = activity.contentResolver.query(
            uri, arrayOf("_display_name"),
            null, null, null
        )
        // A null cursor fails here and is logged like any other query failure
        if (cursor!!.moveToFirst() && !cursor.isNull(0)) {
          displayName = cursor.getString(0)
        }
      } catch (e: Exception) {
        Log.w("DocumentFile", "Failed query: $e")
      } finally {
        cursor?.close()
      }
      // Only the last path segment of the display name is kept, so a name such as "dir/a.pdf"
      // becomes "a.pdf"; a missing name becomes "".
      var fileName: String = displayName?.let { File(it).name } ?: ""

      // Fallback when the provider gives no display name: resolve a path from the Uri and take the
      // file name from it.
      if (TextUtils.isEmpty(fileName)) {
        @Suppress("DEPRECATION")
        val path = UriUtils.getPath(activity, uri) ?: ""
        if (!TextUtils.isEmpty(path)) {
          fileName = FileUtils.getFileName(path)
        }
      }
      if (TextUtils.isEmpty(fileName)) {
        activity.quickToast.show(activity.getString(R.string.open_failed))
        activity.finish()
        return
      }
      // Lowercasing with Locale.ROOT lets "Report.PDF" match "pdf" in supportedExtensions.
      val fileExtension: String = FileUtils.getFileExtension(fileName).lowercase(Locale.ROOT)
      val supportedExtensions = activity.supportedExtensions

      if (!supportedExtensions.contains(fileExtension)) {
        activity.quickToast.show(activity.getString(R.string.not_support_import_type))
        activity.finish()
        return
      }
      @Suppress("SpellCheckingInspection","LocalVariableName")
      val newFileName = StringBuilder("AI识别王")
          .append(FileUtils.DATE_FORMAT.format(System.currentTimeMillis())).append('-')
          .append(fileName).toString()
      // For "a.pdf" the copy is named with the prefix, the formatted current time, '-' and
      // "a.pdf", so repeated imports of one name are kept apart as far as the date format's
      // precision allows.
      val newFileFullPath = FileUtils.getImportDir().absolutePath + File.separator + newFileName

      // The copy runs on the IO dispatcher; afterwards the coroutine resumes on the
      // lifecycleScope's main dispatcher, where onFileReceived and finish are called.
      withContext(Dispatchers.IO){
        FileUtils.copyUriToFile(activity, uri, newFileFullPath)
      }

      val newFile = File(newFileFullPath)
      var success = false
      // Success is judged by the resulting file, so a missing or zero-length copy counts as a
      // failure.
      if (FileUtils.isNonEmptyFile(newFile)) {
        activity.onFileReceived(newFileFullPath)
        success = true
      }

      if (success) {
      } else {
        activity.quickToast.show(activity.getString(R.string.open_failed))
        activity.finish()
      }
    }
  }

  /**
   * 该app支持的文件格式
   */
  val supportedExtensions = arrayOf(
      "txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx",
      "mp3", "wav", "m4a", "amr", "wma", "ogg", "aac", "flac",
      "dwg", "ofd", "dxf"
  )

  /**
   * Must be assigned before onCreate reads it; otherwise access throws
   * UninitializedPropertyAccessException.
   */
  lateinit var quickToast : QuickToast

  /**
   * 获取接受的uri，注意，此过程是同步的过程，请⚠️请勿加入IO操作
   */
  val receiverUri: Uri? by lazy {
    // Lookup order is the EXTRA_STREAM extra, then the intent data, then the first clipData item;
    // only one Uri is ever taken, and lazy evaluates this once.
    var uri: Uri? = intent.getParcelableExtra(Intent.EXTRA_STREAM)
    if (uri == null) {
      uri = intent.data
    }
    if (uri == null && intent.clipData != null) {
      uri = intent.clipData?.getItemAt(0)?.uri
    }
    return@lazy uri
  }

  /**
   * 供重写该类的子类重写，当文件完整地拷贝到本地地址时调用该方法
   */
  open fun onFileReceived(
      path: String) {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (receiverUri == null) {
      quickToast.show(getString(R.string.open_failed))
      finish()
      return
    }
    PermissionHelper.requestStoragePermission(this, onSuccess =  {
      lifecycleScope.launch {
        // receiverUri was already checked for null above, so the elvis return only satisfies the
        // compiler.
        handlerUri(this@BaseReceiveActivity, receiverUri ?: return@launch)
      }
    }, onDenied = {
      quickToast.show(getString(R.string.no_read_and_write_permission))
      finish()
    } ,receiverUri?.scheme == "file")
  }
}
