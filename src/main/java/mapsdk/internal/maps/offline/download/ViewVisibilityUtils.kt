package mapsdk.internal.maps.offline.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.room.Room
import app.core.ocr.ui.viewmodel.AppContextHolder
import base.network.http.interceptor.AppInterceptor
import com.jeremyliao.liveeventbus.core.Observable
import com.solnoren.aiocr.model.local.AppDataBase
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCPages
import com.solnoren.aiocr.model.bean.RCPagesType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ViewVisibilityUtils {

    /**
     * The pages of the ID-scan camera (RCPagesFragment), in its pageIndex order: the title and
     * icon of each page's RCOcrType.
     */
    @JvmStatic
    fun providePagesList(): ArrayList<RCPages> = arrayListOf(
        RCOcrType.PapersIdForeground to RCPagesType.IDCard,
        RCOcrType.PagersBankCard to RCPagesType.BankCard,
        RCOcrType.PagersBusiness to RCPagesType.BussinessCard,
        RCOcrType.PagersPassport to RCPagesType.Passport,
        RCOcrType.PagersDriver to RCPagesType.Driver,
        RCOcrType.PagersDriving to RCPagesType.Driving
    ).mapTo(ArrayList()) { (ocrType, type) -> RCPages(ocrType.des, type, ocrType.icon, ocrType.icon) }

    /**
     * Client of the API Retrofit instances: HTTP logging (level NONE) and AppInterceptor.
     */
    @JvmStatic
    fun createOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
            .addInterceptor(AppInterceptor())
            .build()

    @JvmStatic
    fun createApiOkHttpClient(): OkHttpClient = createOkHttpClient()

    @JvmStatic
    fun createDefaultOkHttpClient(): OkHttpClient = createOkHttpClient()

    /**
     * Retrofit on the main API host; AppUrl.appBaseUrl is read when this is built.
     */
    @JvmStatic
    fun createApiRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .client(client)
            .baseUrl(AppUrl.appBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * Retrofit of the OCR and tools services (OcrApi, ToolsApi): the main API host.
     */
    @JvmStatic
    fun getOcrRetrofit(): Retrofit = createApiRetrofit(createOkHttpClient())

    /**
     * Retrofit of the AI services (PhotoRepairApi, ChatApi): their paths (api/v4/sub/...) are on
     * the main API host.
     */
    @JvmStatic
    fun getAiRetrofit(): Retrofit = createApiRetrofit(createOkHttpClient())

    /**
     * Retrofit of the cloud-control file (android_cloud_json/...), a static file on the H5 host.
     */
    @JvmStatic
    fun getCloudRetrofit(): Retrofit =
        Retrofit.Builder()
            .client(createOkHttpClient())
            .baseUrl(AppUrl.h5BaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * Runs a blocking call on the IO dispatcher.
     */
    suspend fun <T> suspendCall(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    suspend fun <T> withIO(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

    suspend fun <T> runTask(block: suspend () -> T): T = withIO(block)

    suspend fun <T> runSuspend(block: suspend () -> T): T = withIO(block)

    suspend fun <T> execute(block: suspend () -> T): T = withIO(block)

    /** Recognises one image through the OCR service (off the main thread) and downloads the result files it names. */
    suspend fun recognize(
        repository: app.ocr.data.source.remote.OcrResultApi,
        bean: com.solnoren.aiocr.model.bean.RCOcrResultBean
    ): com.solnoren.aiocr.model.bean.RCOcrResultBean = repository.recognize(bean)

    /** The app's Room database, upgraded through every migration of AppDataBase. */
    @JvmStatic
    fun createAppDataBase(context: Context): AppDataBase =
        Room.databaseBuilder(context, AppDataBase::class.java, "ocr_record.db")
            .addMigrations(
                AppDataBase.MIGRATION_1_2, AppDataBase.MIGRATION_2_3, AppDataBase.MIGRATION_3_4,
                AppDataBase.MIGRATION_4_5, AppDataBase.MIGRATION_5_6, AppDataBase.MIGRATION_6_7,
                AppDataBase.MIGRATION_7_8, AppDataBase.MIGRATION_8_9, AppDataBase.MIGRATION_9_10,
                AppDataBase.MIGRATION_10_11, AppDataBase.MIGRATION_11_12, AppDataBase.MIGRATION_12_13
            )
            .build()

    /** Delivers the bus event to observer while owner is active. */
    @JvmStatic
    fun <T> observeEvent(observable: Observable<T>, owner: LifecycleOwner, observer: Observer<T>) {
        observable.observe(owner, observer)
    }

    @JvmStatic
    fun <T> firstItem(list: List<T>?): T? = list?.firstOrNull()

    // --- views ---
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun visibleOrGone(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibleOrGone(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibleIf(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibility(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibleOrInvisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun visibleOrInvisible(view: View?, visible: Boolean) = setVisibleOrInvisible(view, visible)

    @JvmStatic
    fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

    @JvmStatic
    fun setTextColor(textView: TextView, color: Int) = textView.setTextColor(color)

    /** Puts the drawable resId after the text. */
    @JvmStatic
    fun setDrawableEnd(textView: TextView, resId: Int) =
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)

    @JvmStatic
    fun getDimensionPixels(context: Context, resId: Int): Int = context.resources.getDimensionPixelSize(resId)

    /** Shows text; a non-empty link opens in the browser when the text is tapped. */
    @JvmStatic
    fun setContactText(context: Context, textView: TextView, text: CharSequence?, link: String?) {
        textView.text = text
        if (!link.isNullOrEmpty()) {
            textView.setOnClickListener {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    // --- clicks (taps closer together than AppContextHolder allows are dropped) ---
    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Unit) {
        view.setOnClickListener { if (AppContextHolder.isClickAllowed()) block(it) }
    }

    @JvmStatic
    fun setOnSingleClick(view: View, block: (View) -> Unit) = setOnClick(view, block)

    @JvmStatic
    fun setClickAction(view: View, block: (View) -> Unit) = setOnClick(view, block)

    @JvmStatic
    fun debounceClick2(view: View, block: (View) -> Unit) = setOnClick(view, block)

    @JvmStatic
    fun setSafeClickListener(view: View, listener: View.OnClickListener) = setOnClick(view) { listener.onClick(it) }

    // --- messages ---
    @JvmStatic
    fun showToast(msg: String?) = AppContextHolder.showToast(msg)

    @JvmStatic
    fun showToast(resId: Int) = AppContextHolder.showToast(resId)

    @JvmStatic
    fun logInfo(tag: String?, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun logError(tag: String?, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun logDebug(tag: String?, msg: String) {
        Log.d(tag, msg)
    }

    /** Whether the device has a camera that supports AR (the AR measuring screens need it). */
    @JvmStatic
    fun isSupported(context: Context): Boolean =
        context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_AR)
}
