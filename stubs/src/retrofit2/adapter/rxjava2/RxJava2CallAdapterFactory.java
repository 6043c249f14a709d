// Stand-in for com.squareup.retrofit2:adapter-rxjava2 (not served): create() adapts a call to an
// Observable of its body that runs the call when subscribed, on the subscribing thread; a non-2xx
// response is an HttpException.
package retrofit2.adapter.rxjava2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class RxJava2CallAdapterFactory extends CallAdapter.Factory {
    public static RxJava2CallAdapterFactory create() {
        return new RxJava2CallAdapterFactory();
    }

    private RxJava2CallAdapterFactory() {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Observable.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Observable<?>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Observable<?> adapt(final Call<Object> call) {
                return Observable.fromCallable(() -> {
                    Response<Object> response = call.clone().execute();
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    return response.body();
                });
            }
        };
    }
}
