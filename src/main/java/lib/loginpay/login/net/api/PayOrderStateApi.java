/*
 * Retrofit service with one POST to api/v4/payorderstate, sending a PayorderstateRequest body and
 * emitting the parsed BaseResponse when subscribed.
 */
package lib.loginpay.login.net.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.bravotra.loginandpaylib.entity.request.PayorderstateRequest;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;

public interface PayOrderStateApi {

    /**
     * 查询支付订单状态
     */
    @POST("api/v4/payorderstate")
    Observable<BaseResponse> payOrderState(@Body PayorderstateRequest payorderstateRequest);
}
