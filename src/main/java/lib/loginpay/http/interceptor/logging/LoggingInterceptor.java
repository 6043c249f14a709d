/*
 * Logs each request line and its headers before the call, then the response code and headers after
 * it. Lines are written with the Builder's tags and priority, through the given Logger or else
 * android.util.Log. Bodies are never logged.
 */
package lib.loginpay.http.interceptor.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Debug logging of requests and responses under the tags and log priority of its Builder. */
public class LoggingInterceptor implements Interceptor {

    /** Writes one log line; null means android.util.Log. */
    public interface Logger {
        void log(int priority, String tag, String message);
    }

    public static class Builder {
        /**
         * Any value above zero turns logging on; zero or below turns it off.
         */
        public int level;
        /**
         * Used as the log priority for every line, such as Log.DEBUG (3).
         */
        public int logType;
        public String requestTag;
        public String responseTag;
    }

    private final Builder builder;
    private final Logger logger;

    public LoggingInterceptor(Builder builder, Logger logger) {
        this.builder = builder;
        this.logger = logger;
    }

    private void log(String tag, String message) {
        if (logger != null) {
            logger.log(builder.logType, tag, message);
        } else {
            Log.println(builder.logType, tag, message);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request is logged before proceed, so it still shows when the call then fails.
        if (builder.level > 0) {
            log(builder.requestTag, request.method() + " " + request.url() + "\n" + request.headers());
        }
        Response response = chain.proceed(request);
        if (builder.level > 0) {
            // If proceed throws, nothing is logged for the response.
            log(builder.responseTag, response.code() + " " + request.url() + "\n" + response.headers());
        }
        return response;
    }
}
