/*
 * RxJava Function that wraps each DataResponse in a MultDataResponse tagged with the request id
 * given at construction, as a String.
 */
package app.trans.sdk.network.task;

import com.hd.trans.network.bean.DataResponse;
import com.hd.trans.network.bean.MultDataResponse;

/**
 * Function that maps a DataResponse to a MultDataResponse.
 */
public final class ResponseMapper implements io.reactivex.functions.Function {
    public final int requestId;

    public ResponseMapper(int requestId) {
        this.requestId = requestId;
    }
    @Override
    public final Object apply(Object t) {
        int i = this.requestId;
        // The input must be a DataResponse, or a ClassCastException is thrown. Example: requestId
        // 7 yields MultDataResponse("7", response).
        DataResponse dataResponse = (DataResponse) t;
        return new MultDataResponse(String.valueOf(i), dataResponse);
    }
}
