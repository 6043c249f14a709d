/*
 * A Retrofit converter factory that passes every request-body and response conversion to a wrapped
 * GsonConverterFactory.
 */
package lib.loginpay.http.base;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** JSON request bodies and responses through Gson (a new Gson when none is given). */
public class JsonConverterFactory extends Converter.Factory {
    private final GsonConverterFactory gson;

    public JsonConverterFactory(Gson gson) {
        // A null Gson falls back to a default Gson instance.
        this.gson = GsonConverterFactory.create(gson != null ? gson : new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Gson's factory returns a converter for any type, so factories added after this one are
        // never asked for response bodies.
        return gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies are serialised the same way, as JSON of the parameter's declared type.
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
