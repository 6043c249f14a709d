package mapsdk.internal.maps.offline.download

import android.content.Context
import androidx.room.Room
import base.network.http.interceptor.AppInterceptor
import com.solnoren.aiocr.model.local.AppDataBase
import com.solnoren.aiocr.di.AppUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ViewVisibilityUtils {

    /**
     * Client of the API Retrofit instances: body logging and AppInterceptor.
     */
    @JvmStatic
    fun createOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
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
}
