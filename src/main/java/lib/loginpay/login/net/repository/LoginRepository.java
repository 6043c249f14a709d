/*
 * Lazily created singleton that assembles request beans and calls build() on each after setting
 * its fields. It returns the LoginApi Observable from ApiClient.getService without subscribing, so
 * callers decide when the request is sent. bindOpenIdInfo also reports the serialized bind request
 * to the tracker before returning.
 */
package lib.loginpay.login.net.repository;

import app.feature.account.LoginManager;

import io.reactivex.Observable;

import com.bravotra.loginandpaylib.entity.request.OpenIdBindRequestBean;
import com.bravotra.loginandpaylib.entity.request.SignoutRequestBean;
import com.bravotra.loginandpaylib.entity.request.VirtualRegisterRequest;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.google.gson.Gson;
import com.hudun.sensors.SensorsTrackerFactory;
import com.hudun.sensors.bean.HdContextProperties;

public class LoginRepository {

    public static volatile LoginRepository instance;

    /**
     * Double-checked locking on the class; the volatile field keeps a half-built instance from
     * being seen by other threads.
     */
    public static LoginRepository getInstance() {

        if (instance == null) {
            synchronized (LoginRepository.class) {
                if (instance == null) {
                    instance = new LoginRepository();
                }
            }
        }

        return instance;
    }

    //虚拟账号注册
    public Observable<LoginResp> virtualRegister(boolean isV2) {
        VirtualRegisterRequest virtualRegisterRequest = new VirtualRegisterRequest();
        //注意安卓区别，这里不一致
        if (isV2) {
            virtualRegisterRequest.setDevicetype("android");
        } else {
            virtualRegisterRequest.setDevicetype("andriod");
        }
        virtualRegisterRequest.build();
        return lib.loginpay.login.net.ApiClient.getService(lib.loginpay.login.net.api.LoginApi.class).virtualRegister(virtualRegisterRequest);
    }


    /**
     * 绑定openid
     */
    public Observable<LoginResp> bindOpenIdInfo(UserInfo data, int accountType) {
        OpenIdBindRequestBean openIdBindRequestBean = new OpenIdBindRequestBean();
        // If the LoginManager user value's getValue() returns null, this line throws
        // NullPointerException before any request is built.
        openIdBindRequestBean.setUsertoken(LoginManager.getInstance().userInfo.getValue().getUsertoken());
        openIdBindRequestBean.setOpenid(data.getUsername());
        openIdBindRequestBean.setAccounttype(accountType);
        openIdBindRequestBean.setNickname(data.getNickname().replace("\u00a0", ""));
        openIdBindRequestBean.setHeadportrait(data.getHead_portrait());
        openIdBindRequestBean.build();
        // Tracking failures are caught and printed, so the bind request below is still returned.
        try {
            // Concatenating with an empty string turns the uid into text, e.g. 42 becomes "42".
            String actionId = data.getUid() + "";
            String event = new Gson().toJson(openIdBindRequestBean);
            HdContextProperties contextProperties = new HdContextProperties();
            SensorsTrackerFactory.getSensorsTracker().trackHdApiParam(actionId, "", event, contextProperties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lib.loginpay.login.net.ApiClient.getService(lib.loginpay.login.net.api.LoginApi.class).bindOpenId(openIdBindRequestBean);
    }


    /**
     * 退出 注销账号
     */
    public Observable<LoginResp> signOut(String mobile, String usertoken) {
        // Signing out goes through the memprofile endpoint, so the reply is parsed as a LoginResp.
        SignoutRequestBean signoutRequestBean = new SignoutRequestBean();
        signoutRequestBean.setAccount(mobile);
        signoutRequestBean.setUsertoken(usertoken);
        signoutRequestBean.build();
        return lib.loginpay.login.net.ApiClient.getService(lib.loginpay.login.net.api.LoginApi.class).memberProfile(signoutRequestBean);
    }
}
