/*
 * Copies the library config's headers onto each outgoing request before passing it down the OkHttp
 * chain.
 */
package lib.loginpay.http.interceptor;

import java.io.IOException;
import java.util.Map;

import lib.loginpay.http.base.HttpConfig;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the headers of the library config (when there is one) to every request. */
public class ConfigInterceptor implements Interceptor {
    private final HttpConfig config;

    public ConfigInterceptor(HttpConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // With no config, the request goes on unchanged.
        if (config != null) {
            for (Map.Entry<String, String> header : config.headers.entrySet()) {
                // header() replaces any header of the same name already on the request instead of
                // adding a second value.
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
