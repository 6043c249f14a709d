/*
 * Hands out Retrofit service proxies from one lazily created ApiClient singleton, caching a
 * Retrofit per base URL plus service class name. Every cached Retrofit shares one OkHttpClient
 * built on the first cache miss. Its interceptors, and the debug choice read from httpConfig at
 * that moment, therefore apply to every later service. Each Retrofit gets the RxJava2 call adapter
 * and JsonConverterFactory, so service methods return Observables of parsed bodies.
 */
package lib.loginpay.login.net;

import lib.loginpay.http.base.BaseApiClient;
import lib.loginpay.http.base.JsonConverterFactory;
import lib.loginpay.http.interceptor.ConfigInterceptor;
import lib.loginpay.http.interceptor.HttpLogInterceptor;
import lib.loginpay.http.interceptor.logging.LoggingInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient extends BaseApiClient {
    public static volatile ApiClient instance;

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock once the
     * instance is published.
     */
    public static <T> T getService(Class<T> clz) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }

        // Retrofit instances are cached per base URL and service class
        Retrofit retrofit;
        // Key example: baseUrl "B" and LoginApi give "Blib.loginpay.login.net.api.LoginApi"; a
        // different baseUrl builds a new Retrofit.
        if (instance.retrofitCache.get(instance.baseUrl + clz.getName()) != null) {
            retrofit = instance.retrofitCache.get(instance.baseUrl + clz.getName());
        } else {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(instance.baseUrl);

            if (instance.okHttpClient == null) {
                OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

                // Interceptors run on requests in the order added: ApiInterceptor,
                // ConfigInterceptor, HttpLogInterceptor, then the optional LoggingInterceptor.
                okHttpClient.addInterceptor(new lib.loginpay.login.net.interceptor.ApiInterceptor());

                okHttpClient.addInterceptor(new ConfigInterceptor(httpConfig));

                HttpLogInterceptor subHttpClientLog = new HttpLogInterceptor();
                okHttpClient.addInterceptor(subHttpClientLog);

                // A non-null httpConfig must be a LoginConfig, or this cast throws
                // ClassCastException; a null config leaves logging off.
                if (httpConfig != null && ((lib.loginpay.login.LoginConfig) httpConfig).options.debug) {
                    LoggingInterceptor.Builder config = new LoggingInterceptor.Builder();
                    config.level = 1;
                    config.logType = 4;
                    config.requestTag = "Request";
                    config.responseTag = "Response";
                    okHttpClient.addInterceptor(new LoggingInterceptor(config, null));
                }

                instance.okHttpClient = new OkHttpClient(okHttpClient);
            }
            builder.client(instance.okHttpClient);

            // The factory returned by create() is registered as this Retrofit's call adapter.
            retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory rxJava2CallAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
            builder.callAdapterFactories().add(rxJava2CallAdapterFactory);
            JsonConverterFactory jsonConverterFactory = new JsonConverterFactory(null);
            builder.converterFactories().add(jsonConverterFactory);

            retrofit = builder.build();

            instance.retrofitCache.put(instance.baseUrl + clz.getName(), retrofit);
        }

        return retrofit.create(clz);
    }
}
