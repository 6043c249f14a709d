/*
 * Wraps a LoginResp that has already arrived as an Observable source, emitting that same response
 * to each subscriber so a flatMap step can return it.
 */
package app.feature.account;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class LoginRespSource implements ObservableOnSubscribe<LoginResp> {

    public final LoginResp loginResp;

    public LoginRespSource(Object obj, LoginResp loginResp) {
        this.loginResp = loginResp;
    }

    @Override
    public void subscribe(ObservableEmitter<LoginResp> emitter) throws Exception {
        emitter.onNext(loginResp);
    }
}
