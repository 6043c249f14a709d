package app.feature.account;

import PlfLx.HnRXBmK.FjQwQ_2;
import PlfLx.HnRXBmK.nchFqrSt;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

import io.reactivex.internal.operators.observable.ObservableCreate;

public class LoginRespSource implements FjQwQ_2<LoginResp> {

    public final LoginResp loginResp;

    public LoginRespSource(Object obj, LoginResp loginResp) {
        this.loginResp = loginResp;
    }

    /**
     * Emits the held response through onNext only; this source never completes the stream itself.
     */
    @Override
    public void bjWlay(nchFqrSt<LoginResp> emitter) throws Exception {
        ((ObservableCreate.CreateEmitter<LoginResp>) emitter).onNext(loginResp);
    }
}
