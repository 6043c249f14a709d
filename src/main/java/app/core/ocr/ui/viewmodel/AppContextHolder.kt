/*
 * Keeps process-wide state in one object: the context assigned at startup, preference handles, the
 * screen helper, an optional view-model factory provider, the last registered activity and a few
 * flags. It exposes static helpers over that state for toasts, keyboard, click gating, unit
 * conversion, permission checks, sharing and file opening. All of them read the shared context, so
 * it must be assigned before any helper runs. Many names are aliases: each toast name ends in
 * showToast(String?), and each share or open helper ends in start. Sharing and opening build an
 * intent with a FileProvider uri and launch it through start, which turns a missing target app
 * into a toast.
 */
package app.core.ocr.ui.viewmodel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.solnoren.aiocr.model.bean.RCOcrType
import core.base.ui.screen.ScreenHelper
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import java.io.File
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.security.MessageDigest

/**
 * Process-wide state (the application context, default preferences, screen facts) and the small
 * helpers that screens call statically: toasts, keyboard, click gate, sizes, permissions, sharing.
 */
object AppContextHolder {

    /** Set by RecognizeApp.onCreate before anything else reads it. */
    @get:JvmName("requireContext")
    lateinit var context: Context

    /** The application context of [context]. */
    @JvmStatic
    val appContext: Context get() = context.applicationContext ?: context

    /**
     * Returns the same lateinit context as the property, so calling it before the context is
     * assigned throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    fun getContext(): Context = context

    val mContext: Context get() = context

    /**
     * Throws if the application context is null or not an Application.
     */
    val application: Application get() = context.applicationContext as Application

    /**
     * Null until assigned elsewhere, so callers must check before use; the same holds for editor.
     */
    @JvmStatic
    var prefs: SharedPreferences? = null

    @JvmStatic
    var editor: SharedPreferences.Editor? = null

    @JvmStatic
    lateinit var screenHelper: ScreenHelper

    /** The injection code sets this to hand screens their view-model factory; null = default. */
    @JvmStatic
    var viewModelFactoryProvider: ((Any) -> ViewModelProvider.Factory?)? = null

    /**
     * Created on first use and bound to the main looper, so toasts posted from any thread run on
     * the UI thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Minimum time between two accepted clicks. */
    private const val CLICK_INTERVAL = 500L
    /**
     * Time of the last accepted click in epoch milliseconds; the starting value of 0 lets the
     * first click through.
     */
    private var lastClickTime = 0L
    private var lastClickContext: Context? = null // the gate starts anew with each application

    // ---- toasts ----

    @JvmStatic
    fun showToast(msg: String?) {
        // Null or empty text shows nothing, including a resource string that resolves to empty.
        if (msg.isNullOrEmpty()) return
        // A toast needs a looper, so it is shown directly on the main thread and posted to it from
        // any other thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Throws Resources.NotFoundException for an unknown id.
     */
    @JvmStatic
    fun showToast(resId: Int) = showToast(appContext.getString(resId))

    @JvmStatic
    fun showToastRes(resId: Int) = showToast(resId)

    @JvmStatic
    fun showToastText(msg: String?) = showToast(msg)

    @JvmStatic
    fun toast(msg: String?) = showToast(msg)

    @JvmStatic
    fun toast(resId: Int) = showToast(resId)

    @JvmStatic
    fun showTip(msg: String?) = showToast(msg)

    @JvmStatic
    fun showTips(msg: String?) = showToast(msg)

    @JvmStatic
    fun showMessage(msg: String?) = showToast(msg)

    @JvmStatic
    fun showErrorToast(msg: String?) = showToast(msg)

    @JvmStatic
    fun shortToastShow(msg: String?) = showToast(msg)

    // ---- keyboard ----

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // Falls back to the decor view when nothing has focus, so a window token is still
        // available.
        val view = activity.currentFocus ?: activity.window.decorView
        hideKeyboard(view)
    }

    @JvmStatic
    fun hidden(activity: Activity) = hideKeyboard(activity)

    @JvmStatic
    fun showKeyboard(view: View) {
        // Focus is requested first because the input method shows only for a focused view.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun showSoftInput(view: View) = showKeyboard(view)

    // ---- clicks and views ----

    /** False for a click that follows the previous accepted one within [CLICK_INTERVAL]. */
    @JvmStatic
    fun isClickAllowed(): Boolean {
        val now = System.currentTimeMillis()
        // A rejected click leaves lastClickTime unchanged, so the window is measured from the last
        // accepted click. For example, after a click accepted at 1000 ms, a click at 1400 is
        // rejected (400 < 500) and one at 1500 is accepted (500 is not below 500). Comparing the
        // context by identity lets the gate reopen once the shared context has been replaced.
        if (now - lastClickTime < CLICK_INTERVAL && lastClickContext === context) return false
        lastClickTime = now
        lastClickContext = context
        return true
    }

    @JvmStatic
    fun setOnSafeClick(view: View, block: () -> Unit) {
        // The gate is checked at click time and shared by every view wired this way, so two
        // different buttons tapped within 500 ms count as one click.
        view.setOnClickListener { if (isClickAllowed()) block() }
    }

    @JvmStatic
    fun setOnDebounceClick(view: View, block: () -> Unit) = setOnSafeClick(view, block)

    @JvmStatic
    fun bindClick(view: View, block: () -> Unit) = setOnSafeClick(view, block)

    @JvmStatic
    fun setOnClick(view: View, block: () -> Unit) = setOnSafeClick(view, block)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // ---- sizes and numbers ----

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, (context ?: appContext).resources.displayMetrics)

    @JvmStatic
    fun dp(context: Context?, dp: Float): Float = dpToPx(context, dp)

    /**
     * Adds 0.5 before truncating to round to the nearest pixel for non-negative sizes. For
     * example, 1.5 dp at density 2 gives 3.0 + 0.5, which truncates to 3, and 0.3 dp at density
     * 1.5 gives 0.45 + 0.5, which truncates to 0. A null context uses the application's display
     * metrics.
     */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = (dpToPx(context, dp) + 0.5f).toInt()

    /** The number rounded half-up to [digits] decimals, as text. */
    @JvmStatic
    fun keepDecimal(value: Number, digits: Int): String =
        BigDecimal(value.toString()).setScale(digits, RoundingMode.HALF_UP).toPlainString()

    /**
     * Null and empty collections both count as empty.
     */
    @JvmStatic
    fun isNotEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

    /**
     * Four bytes per float, in direct memory with the platform's native byte order; size must be
     * non-negative and size * 4 must fit in an Int.
     */
    @JvmStatic
    fun createFloatBuffer(size: Int): FloatBuffer =
        ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()

    @JvmStatic
    fun createGson(): Gson = Gson()

    /** Lower-case hex MD5 of the text. */
    @JvmStatic
    fun sign(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Upper-case first letter of the text; a Chinese character gives the first letter of its pinyin. */
    @JvmStatic
    fun firstLetterOf(text: String): String {
        // Empty text, and any first character that does not end as an ASCII letter, gives "#".
        if (text.isEmpty()) return "#"
        var first = text.substring(0, 1)
        // android.icu's Transliterator exists only from API 29; below that, a non-Latin first
        // character stays as it is and falls through to "#".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only the first character is transliterated, and the result may be several letters,
            // of which only the first is kept. For example, an accented "é" becomes "e" and then
            // "E".
            first = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(first)
        }
        // "b" gives "B"; a digit or punctuation mark gives "#".
        val c = first.firstOrNull()?.uppercaseChar() ?: return "#"
        return if (c in 'A'..'Z') c.toString() else "#"
    }

    // ---- checks (injection code) ----

    @JvmStatic
    fun checkState(condition: Boolean, message: String) {
        // Throws IllegalStateException with the given message when the condition is false;
        // checkArgument does the same with IllegalArgumentException.
        if (!condition) throw IllegalStateException(message)
    }

    @JvmStatic
    fun checkArgument(condition: Boolean, message: String) {
        if (!condition) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkFragmentState(condition: Boolean, message: String) = checkState(condition, message)

    /**
     * Returns whatever context the Hilt application-context module holds.
     */
    @JvmStatic
    fun provideContext(module: ApplicationContextModule): Context =
        ApplicationContextModule_ProvideContextFactory.provideContext(module)

    /**
     * Null when no provider is registered or when the provider returns null for this owner.
     */
    @JvmStatic
    fun getViewModelFactory(owner: Any): ViewModelProvider.Factory? = viewModelFactoryProvider?.invoke(owner)

    /**
     * This name and the four after it forward to getViewModelFactory with the same owner.
     */
    @JvmStatic
    fun getFactory(owner: Any): ViewModelProvider.Factory? = getViewModelFactory(owner)

    @JvmStatic
    fun getDefaultFactory(owner: Any): ViewModelProvider.Factory? = getViewModelFactory(owner)

    @JvmStatic
    fun getFragmentFactory(owner: Any): ViewModelProvider.Factory? = getViewModelFactory(owner)

    @JvmStatic
    fun getHiltViewModelFactory(owner: Any): ViewModelProvider.Factory? = getViewModelFactory(owner)

    @JvmStatic
    fun createViewModelFactory(owner: Any): ViewModelProvider.Factory? = getViewModelFactory(owner)

    // ---- permissions ----

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Storage access: all-files access on Android 11+, else the write permission. */
    @JvmStatic
    fun hasStoragePermission(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
        else hasPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmStatic
    fun isPermissionGranted(): Boolean = hasStoragePermission()

    /** True when the file can be read: it exists and storage may be read. */
    @JvmStatic
    fun checkStoragePermission(activity: Activity, path: String?): Boolean =
        !path.isNullOrEmpty() && File(path).exists() &&
            (hasStoragePermission() || hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                path.startsWith(activity.filesDir.parent ?: activity.filesDir.path) ||
                path.startsWith(activity.externalCacheDir?.parent ?: "\u0000"))

    // ---- files and sharing ----

    @JvmStatic
    fun getMimeType(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"

    /** A content uri for the file, through the app's FileProvider (authority "<package>.fileprovider"). */
    @JvmStatic
    fun uriOf(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    /**
     * Shows a toast and returns null when the path is null, empty or names no existing file; start
     * treats null as nothing to launch.
     */
    private fun shareIntent(context: Context, path: String?, targetPackage: String?): Intent? {
        if (path.isNullOrEmpty() || !File(path).exists()) {
            showToast("文件不存在")
            return null
        }
        val file = File(path)
        return Intent(Intent.ACTION_SEND).apply {
            type = getMimeType(file)
            putExtra(Intent.EXTRA_STREAM, uriOf(context, file))
            // Lets the receiving app read the content uri without holding storage permission
            // itself.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // A target package pins the share to one app; null leaves any matching app eligible.
            if (targetPackage != null) setPackage(targetPackage)
        }
    }

    private fun start(activity: Activity, intent: Intent?, chooser: Boolean) {
        intent ?: return
        try {
            // With a chooser the system picker is always shown; without one, the intent goes
            // straight to the pinned or default handler.
            activity.startActivity(if (chooser) Intent.createChooser(intent, null) else intent)
        } catch (e: ActivityNotFoundException) {
            // A missing handler, including an uninstalled target package, shows a toast instead of
            // crashing.
            showToast("未安装可打开该文件的应用")
        }
    }

    @JvmStatic
    fun sharePdf(activity: Activity, path: String?) = shareFile(activity, path)

    fun shareFile(activity: Activity, path: String?) = start(activity, shareIntent(activity, path, null), true)

    @JvmStatic
    fun shareImage(activity: Activity, path: String?) = shareFile(activity, path)

    @JvmStatic
    fun shareToSystem(activity: Activity, path: String?) = shareFile(activity, path)

    /**
     * No chooser is used because the package is fixed; if that app is absent, the launch takes the
     * toast path in start.
     */
    @JvmStatic
    fun shareToQq(activity: Activity, path: String?) =
        start(activity, shareIntent(activity, path, "com.tencent.mobileqq"), false)

    @JvmStatic
    fun shareToWeChat(activity: Activity, path: String?) =
        start(activity, shareIntent(activity, path, "com.tencent.mm"), false)

    @JvmStatic
    fun shareToWechat(activity: Activity, path: String?) = shareToWeChat(activity, path)

    /** Opens the file in another app that can view it. */
    @JvmStatic
    fun openFile(activity: Activity, path: String?) {
        if (path.isNullOrEmpty() || !File(path).exists()) {
            showToast("文件不存在")
            return
        }
        val file = File(path)
        // ACTION_VIEW gets the uri and MIME type in one call, because setting either one alone
        // clears the other.
        start(activity, Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uriOf(activity, file), getMimeType(file))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }, true)
    }

    @JvmStatic
    fun openImage(activity: Activity, path: String?) = openFile(activity, path)

    /** Web search for the text. */
    @JvmStatic
    fun search(activity: Activity, text: String) =
        start(activity, Intent(Intent.ACTION_WEB_SEARCH).putExtra(android.app.SearchManager.QUERY, text), false)

    /** The file path behind a media uri (MediaStore DATA column), or the uri's own path. */
    @JvmStatic
    fun getPath(context: Context, uri: Uri, mediaType: Int): String? {
        if (uri.scheme == "file") return uri.path
        // Asks the provider for its DATA column; a null cursor or one with no rows gives null, and
        // use closes the cursor on every path, including the early return.
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0)
        }
        return null
    }

    // --- names of a function (page names in tracking, the membership-page entrance) ---
    @JvmStatic
    fun ocrTypeName(ocrType: RCOcrType): String = ocrType.des

    /**
     * This name and the later function-name helpers all return the type's des text unchanged.
     */
    @JvmStatic
    fun ocrTypeTitle(ocrType: RCOcrType): String = ocrTypeName(ocrType)

    @JvmStatic
    fun typeLabel(ocrType: RCOcrType): String = ocrTypeName(ocrType)

    @JvmStatic
    fun getTypeName(ocrType: RCOcrType): String = ocrTypeName(ocrType)

    @JvmStatic
    fun getOcrTypeName(ocrType: RCOcrType): String = ocrTypeName(ocrType)

    @JvmStatic
    fun getEntrance(ocrType: RCOcrType): String = ocrTypeName(ocrType)

    @JvmStatic
    fun entranceOf(ocrType: RCOcrType): String = getEntrance(ocrType)

    @JvmStatic
    fun entranceName(ocrType: RCOcrType): String = getEntrance(ocrType)

    /** Tells the user where a saved document is listed. */
    @JvmStatic
    fun showDocListHint(activity: Activity) = showToast("已保存到首页「文档」列表")

    /** Shares the file at path from the activity. */
    @JvmStatic
    fun Activity.share(path: String?) = shareFile(this, path)

    /** Shares the file at path from the activity. */
    @JvmStatic
    fun Activity.shareFileByPath(path: String?) = shareFile(this, path)

    /**
     * Sets a plain click listener on the whole TextView.
     */
    @JvmStatic
    fun setLinkListener(textView: TextView, listener: View.OnClickListener) = textView.setOnClickListener(listener)

    // --- state the screens register ---
    /** The activity a screen last registered (kept weakly). */
    var currentActivity: WeakReference<Activity>? = null

    @JvmStatic
    fun setCurrentActivity(activity: Activity) {
        // Held weakly so that registering an activity does not keep it alive after it is
        // destroyed; readers must handle a cleared reference.
        currentActivity = WeakReference(activity)
    }

    @JvmStatic
    fun setActivity(activity: Activity) = setCurrentActivity(activity)

    /** How many times the upgrade offer has been shown (YearUpgradeObserver). */
    @JvmStatic
    var upgradeTimes: Int = 0

    /** Dragging of list items is allowed (set false while one is being dragged). */
    @JvmStatic
    var isEnabled: Boolean = true

    @JvmStatic
    fun setBusy(busy: Boolean) {
        // busy true disables dragging and false re-enables it, so isEnabled is always the inverse
        // of the last value passed.
        isEnabled = !busy
    }
}
