package lib.loginpay.http.base;

import com.solnoren.aiocr.di.AppUrl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * State shared by the login library's API clients: the base URL (the app's API host), the Retrofit
 * cache keyed by base URL plus service class, the one OkHttp client and the library config.
 */
public class BaseApiClient {
    public static HttpConfig httpConfig;

    public String baseUrl = AppUrl.INSTANCE.getAppBaseUrl();
    public final Map<String, Retrofit> retrofitCache = new ConcurrentHashMap<>();
    public OkHttpClient okHttpClient;
}
