/*
 * Checks the stored user token with the server and runs a chain of RxJava requests that ends with
 * a user record published to the shared UserLiveData. A valid token leads to the repository's
 * signOut call with the stored name and token. An invalid token, or a failed second step, falls
 * back to virtualRegister. The final response sets userInfo, records the login type in
 * LoginHistory and reports to the LoginCallback. The class is a lazily created process-wide
 * singleton, and init must run before a successful check, because that path writes into userInfo.
 */
package app.feature.account;

import android.util.Log;

import app.feature.account.auth.AuthFlow;
import lib.login.core.page.ChannelLoginDelegate;
import lib.login.core.page.LoginPageHolder;
import lib.login.core.page.ThirdPartyLoginDelegate;
import app.feature.account.listener.LoginCallback;
import app.feature.account.listener.LoginStateListener;
import app.feature.account.listener.ThirdLoginListener;
import lib.loginpay.login.net.ApiClient;
import lib.loginpay.login.net.api.LoginApi;
import lib.loginpay.login.net.observer.BaseObserver;
import lib.loginpay.login.net.repository.LoginRepository;
import app.feature.account.storage.LoginHistory;

import com.bravotra.loginandpaylib.auth.ThirdAuth;
import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.request.CheckTokenRequest;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

import app.ocr.data.source.local.AppSettings;
import com.solnoren.aiocr.model.bean.RCUser;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class LoginManager {
    /**
     * Observable holder of the current user, which PayManager and UserInfoRefresher read and write
     * through getInstance(); it stays null until init runs.
     */
    public UserLiveData userInfo;
    public AuthFlow authFlow;
    public LoginStateListener loginStateListener;
    public ThirdLoginListener thirdLoginListener;
    public ThirdPartyLoginDelegate loginApi;
    public ChannelLoginDelegate channelLoginDelegate;
    public LoginPageHolder loginPageHolder;
    public ThirdAuth thirdAuth = new ThirdAuth();

    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public volatile static LoginManager instance;

    /**
     * The first check skips locking once the instance exists. The second check, inside the lock,
     * stops two threads that both passed the first check from each creating one.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /** The token of the user the app signed in (AppSettings.userPref); empty when there is none. */
    public static String getUserToken() {
        return AppSettings.INSTANCE.getUserPref().getUsertoken();
    }

    /** Called once from the Application after the user agrees to the terms; creates the user holder. */
    public void init(android.content.Context context) {
        if (userInfo == null) {
            userInfo = new UserLiveData();
        }
    }

    /**
     * isVirtual is passed to virtualRegister on both fallback paths, and callback gets onSuccess
     * or onFailure from the subscriber below.
     */
    public void checkLoginToken(boolean isVirtual, LoginCallback callback){
        // The user the app signed in (its own logins store AppSettings.userPref, not userInfo).
        RCUser userInfo = AppSettings.INSTANCE.getUserPref();
        // creates the repository singleton before the request
        LoginRepository.getInstance();
        // The local userInfo hides the field of the same name, which is why the subscriber writes
        // through LoginManager.this.userInfo.
        String usertoken = userInfo.getUsertoken();
        CheckTokenRequest request = new CheckTokenRequest();
        request.setUsertoken(usertoken);
        request.build();
        ApiClient.getService(LoginApi.class).checkToken(request)
                .flatMap(new Function<BaseResponse, Observable<LoginResp>>() {
                    @Override
                    public Observable<LoginResp> apply(BaseResponse o) throws Exception {
                        BaseResponse response = (BaseResponse) o;
                        Observable<LoginResp> res;
                        // An accepted token refreshes the account with the stored name and token;
                        // a rejected one goes straight to registration.
                        if (response.isSuccess()){
                            res = LoginRepository.getInstance().signOut(userInfo.getUsername(), userInfo.getUsertoken());
                        }else {
                            res = LoginRepository.getInstance().virtualRegister(isVirtual);
                        }
                        return res;
                    }
                })
                .flatMap(new Function<LoginResp, Observable<LoginResp>>() {
                    @Override
                    public Observable<LoginResp> apply(LoginResp res) throws Exception {
                        LoginResp loginResp = (LoginResp)res;
                        Observable<LoginResp> observable;
                        // A successful response is passed on unchanged through LoginRespSource. A
                        // failed one gets virtualRegister, so a failed refresh after a valid token
                        // still ends in a registration attempt.
                        if (loginResp.isSuccess()){
                            observable = Observable.create(new LoginRespSource(this, loginResp));
                        }else {
                            observable = LoginRepository.getInstance().virtualRegister(isVirtual);
                        }
                        return observable;
                    }
                })
                .subscribe(new BaseObserver<LoginResp>() {
                    @Override
                    public void handleResult(LoginResp o) {
                        LoginResp loginResp = (LoginResp) o;
                        if (loginResp.isSuccess()){
                            // Writes into the LiveData field, not the local RCUser, and needs init
                            // to have created it.
                            LoginManager.this.userInfo.setValue(loginResp.getUserinfo());
                            // The account type picks the recorded login type: 1, 3 and 4 each have
                            // their own LoginType, and 2 or any other value is recorded as NONE.
                            if (loginResp.getUserinfo().getAccounttype() == 1){
                                // 手机号登录的用户
                                LoginHistory.recordLoginType(LoginType.PHONE);
                            }else if (loginResp.getUserinfo().getAccounttype() == 3){
                                // 微信登陆的用户
                                LoginHistory.recordLoginType(LoginType.WX);
                            }else if (loginResp.getUserinfo().getAccounttype() == 4){
                                // qq登陆的用户
                                LoginHistory.recordLoginType(LoginType.QQ);
                            }else {
                                // 其他登录方式
                                LoginHistory.recordLoginType(LoginType.NONE);
                            }
                            // Called only after the user and the login type are stored, so the
                            // callback can read both.
                            callback.onSuccess();
                        }else {
                            Log.e("LoginEntry","初始化用户信息失败");
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // An error at any step of the chain arrives here instead of in
                        // handleResult.
                        Log.e("LoginEntry","初始化用户信息异常");
                        callback.onFailure();
                    }
                });
    }
}
