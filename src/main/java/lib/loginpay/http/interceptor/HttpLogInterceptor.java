/*
 * Writes one debug line per call, after the response arrives.
 */
package lib.loginpay.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each request's method and URL and the response code. */
public class HttpLogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The line is logged only after proceed returns, so a call that throws is not logged.
        Response response = chain.proceed(request);
        Log.d("HttpLog", request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
