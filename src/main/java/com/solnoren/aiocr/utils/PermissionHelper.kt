/*
 * Runs an action only once the runtime permissions it needs are held. Every storage entry point
 * funnels into requestPermission, which passes storagePermissions to requestFor. On Android 11 and
 * later that array is empty, so those calls run the action at once. requestFor drops the
 * permissions already held and runs the action when none is left. Otherwise it shows
 * PermissionDialog, whose confirm callback registers a one-off result launcher and asks the system
 * for the rest. When onDenied is null, a refusal runs nothing.
 */
package com.solnoren.aiocr.utils

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.core.ocr.ui.viewmodel.AppContextHolder
import ocr.app.ui.widget.listener.PermissionDialog

/**
 * 操作前的权限申请：缺少权限时先弹出权限说明 [PermissionDialog]，用户点确认后向系统申请；
 * 全部授予后执行操作，取消或拒绝时执行 onDenied。已有全部权限时直接执行操作。
 */
object PermissionHelper {

    /** 读写文件所需的权限；Android 11 起应用只读写自己的目录和媒体库，不需要申请 */
    val storagePermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) emptyArray()
        else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** 申请文件读写权限后执行 [onAllGranted]；[openSettings] 为 true 时说明框的确认键打开系统设置页 */
    @JvmOverloads
    fun requestPermission(
        activity: FragmentActivity,
        onAllGranted: () -> Unit,
        onDenied: (() -> Unit)? = null,
        openSettings: Boolean = false
    ) = requestFor(activity, storagePermissions, onAllGranted, onDenied, openSettings)

    @JvmOverloads
    fun requestPermissions(activity: FragmentActivity, onAllGranted: () -> Unit, onDenied: (() -> Unit)? = null, openSettings: Boolean = false) =
        requestPermission(activity, onAllGranted, onDenied, openSettings)

    @JvmOverloads
    fun request(activity: FragmentActivity, onAllGranted: () -> Unit, onDenied: (() -> Unit)? = null, openSettings: Boolean = false) =
        requestPermission(activity, onAllGranted, onDenied, openSettings)

    /**
     * This and the next three ask for storage with no onDenied and openSettings false, so a
     * refusal runs nothing.
     */
    fun checkPermission(activity: FragmentActivity, onAllGranted: () -> Unit) = requestPermission(activity, onAllGranted)

    fun checkStoragePermission(activity: FragmentActivity, onAllGranted: () -> Unit) = requestPermission(activity, onAllGranted)

    fun checkFileSavePermissions(activity: FragmentActivity, onAllGranted: () -> Unit) = requestPermission(activity, onAllGranted)

    fun ext(activity: FragmentActivity, onAllGranted: () -> Unit) = requestPermission(activity, onAllGranted)

    fun requestStoragePermission(activity: FragmentActivity, onSuccess: () -> Unit, onDenied: (() -> Unit)? = null, openSettings: Boolean = false) =
        requestPermission(activity, onSuccess, onDenied, openSettings)

    /** Asks for [permissions] (explained first) and runs [onAllGranted] once all are granted. */
    object Request {
        // Takes any permission list but passes no onDenied; @JvmStatic lets Java call it without
        // going through the object instance.
        @JvmStatic
        fun request(activity: FragmentActivity, onAllGranted: () -> Unit, permissions: Array<String>, openSettings: Boolean) =
            requestFor(activity, permissions, onAllGranted, null, openSettings)
    }

    fun requestCameraPermission(activity: FragmentActivity, onSuccess: () -> Unit, onDenied: (() -> Unit)? = null) =
        requestFor(activity, arrayOf(Manifest.permission.CAMERA), onSuccess, onDenied, false)

    /** 缺少的权限先说明再申请；系统结果回来后注销本次的结果回调 */
    fun requestFor(
        activity: FragmentActivity,
        permissions: Array<String>,
        onAllGranted: () -> Unit,
        onDenied: (() -> Unit)?,
        openSettings: Boolean
    ) {
        // Only permissions not already held go into the dialog and the system request, so a
        // granted one is never asked again.
        val missing = permissions.filter { !AppContextHolder.hasPermission(activity, it) }.toTypedArray()
        if (missing.isEmpty()) {
            onAllGranted()
            return
        }
        PermissionDialog(activity, missing, openSettings, {
            // The launcher is declared before it is registered so that the result callback, which
            // runs later, can unregister it. The key includes nanoTime, so each request gets its
            // own key. Registering through activityResultRegistry this way works at any point in
            // the activity's life, not only before it starts.
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                "permission_" + System.nanoTime(), ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                // Every entry must be granted; a single refusal runs onDenied instead of the
                // action.
                if (result.values.all { it }) onAllGranted() else onDenied?.invoke()
            }
            launcher.launch(missing)
        }, onDenied).showFromBottom()
    }
}
