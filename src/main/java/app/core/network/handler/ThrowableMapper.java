/*
 * Maps an error from an RxJava stream to a ResponseThrowable with a numeric code and a fixed
 * message, and returns it wrapped in Observable.error, so it suits an error-resume function. The
 * instanceof checks run in order and the first match decides the code. Anything unmatched falls to
 * code 1005.
 */
package app.core.network.handler;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.bravotra.networklib.errorhandler.ExceptionHandle;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ThrowableMapper<T> implements Function {


    @Override
    public Object apply(Object o) throws Exception {
        ExceptionHandle.ResponseThrowable responseThrowable;
        // The cast assumes the input is a Throwable; any other object throws ClassCastException.
        Throwable throwable = (Throwable) o;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            //所有 HTTP 错误均视为网络错误
            responseThrowable = new ExceptionHandle.ResponseThrowable(throwable, 1000);
            httpException.code();
            responseThrowable.message = "网络错误";
        } else if (throwable instanceof ExceptionHandle.ServerException) {
            //服务器返回的错误
            ExceptionHandle.ServerException e = (ExceptionHandle.ServerException) throwable;
            // Server errors keep their own code and message instead of a fixed pair.
            responseThrowable = new ExceptionHandle.ResponseThrowable(e, e.code);
            responseThrowable.message = e.message;
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            responseThrowable = new ExceptionHandle.ResponseThrowable(throwable, 1001);
            responseThrowable.message = "解析错误";
        } else if (throwable instanceof ConnectException) {
            responseThrowable = new ExceptionHandle.ResponseThrowable(throwable, 1002);
            responseThrowable.message = "连接失败";
        } else if (throwable instanceof SSLHandshakeException) {
            responseThrowable = new ExceptionHandle.ResponseThrowable(throwable, 1003);
            responseThrowable.message = "证书验证失败";
        } else if (throwable instanceof ConnectTimeoutException) {
            responseThrowable = new ExceptionHandle.ResponseThrowable(throwable, 1004);
            responseThrowable.message = "连接超时";
        } else if (throwable instanceof java.net.UnknownHostException) {
            // Unknown hosts share code 1000 and the message used for HTTP errors, so callers
            // cannot tell the two apart by code.
            responseThrowable = new ExceptionHandle.ResponseThrowable(throwable, 1000);
            responseThrowable.message = "网络错误";
        } else {
            responseThrowable = new ExceptionHandle.ResponseThrowable(throwable, 1005);
            responseThrowable.message = "未知错误";
        }
        // Returning an error Observable instead of throwing sends the mapped throwable down the
        // stream's error path.
        return Observable.error(responseThrowable);
    }
}
