/*
 * Handles a payment result and, when it reports success, confirms the order with the server before
 * refreshing the user. The constructor sets up a main-thread Handler that reads resultStatus from
 * a message whose what is 1. A status of 9000 starts queryPayOrderState, 6001 shows the cancel
 * toast, and anything else shows the failure toast. queryPayOrderState polls the order state once
 * a second, up to eight times, and on the first successful answer refreshes the account through
 * LoginRepository, passing the result to UserInfoRefresher. The inherited loading dialog is shown
 * around each request and dismissed when its answer or error arrives.
 */
package app.feature.account;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;
import io.reactivex.Observer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import lib.login.core.page.BaseLoginController;
import lib.loginpay.login.net.ApiClient;
import lib.loginpay.login.net.api.PayOrderStateApi;
import lib.loginpay.login.net.observer.BaseObserver;
import lib.loginpay.login.net.repository.LoginRepository;
import app.feature.account.network.repository.PayOrderStateRepository;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.request.PayorderstateRequest;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

import io.reactivex.internal.operators.observable.ObservableRepeatWhen;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PayManager extends BaseLoginController {

    /**
     * Volatile for the same double-checked locking as LoginManager's instance.
     */
    public volatile static PayManager instance;

    public PayManager() {
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Log.e("yl","支付宝回调");
                // Dismissed for every message, including those whose what is not 1.
                dismissDialog();
                switch (msg.what) {
                    case 1:
                        @SuppressWarnings("unchecked")
                        Map<String, String> payResult = (Map<String, String>) msg.obj;
                        if (TextUtils.equals(payResult.get("resultStatus"), "9000")) {
                            //支付成功不处理, 还需向服务端请求
                            queryPayOrderState();
                        }  else if (TextUtils.equals(payResult.get("resultStatus"), "6001")) {
                            dismissDialog();
                            ViewVisibilityUtils.showToast(R.string.loginlib_pay_cancel);
                        } else {
                            dismissDialog();
                            ViewVisibilityUtils.showToast(R.string.loginlib_pay_failed);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    public final void queryPayOrderState() {
        // Dismissed in the observer below. The success path shows it again for the refresh, and
        // UserInfoRefresher then dismisses it.
        showDialog();
        // Precondition: LoginManager's userInfo must hold a user, since its name is read a few
        // lines later.
        UserInfo userInfo = LoginManager.getInstance().userInfo.getValue();
        // creates the repository singleton on first use
        if (PayOrderStateRepository.instance == null) {
            synchronized (PayOrderStateRepository.class) {
                if (PayOrderStateRepository.instance == null) {
                    PayOrderStateRepository.instance = new PayOrderStateRepository();
                }
            }
        }
        String username = userInfo.getUsername();
        PayorderstateRequest request = new PayorderstateRequest();
        request.setAccount(username);
        request.setOrderno("");
        request.build();
        Observable orderState = ApiClient.getService(PayOrderStateApi.class).payOrderState(request);
        //每1s轮询一次, 共8次
        io.reactivex.functions.Function repeatDelay = new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) throws Exception {
                Observable completions = (Observable) o;
                // Each completion is delayed 1000 ms on the computation scheduler before
                // repeatWhen subscribes again, which gives one request per second; false means
                // errors are not delayed.
                return completions.delay(1000L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation(), false);
            }
        };
        // take(8) caps the cycle at eight responses, so with no success polling stops after seven
        // one-second waits.
        Observable polling = new ObservableRepeatWhen<>(orderState, repeatDelay).take(8L);
        // Ends polling at the first response that reports success.
        io.reactivex.functions.Predicate successFilter = new io.reactivex.functions.Predicate() {
            @Override
            public boolean test(Object o) throws Exception {
                return ((BaseResponse) o).isSuccess();
            }
        };
        BaseObserver observer = new BaseObserver() {
            @Override
            public void handleResult(Object o) {
                BaseResponse response = (BaseResponse) o;
                dismissDialog();
                // After takeUntil and takeLast(1), this is either the first successful response
                // or, after eight failures, the eighth failed one, which leads to the order-lookup
                // toast.
                if (response.isSuccess()) {
                    String username = LoginManager.getInstance().userInfo.getValue().getUsername();
                    String usertoken = LoginManager.getInstance().userInfo.getValue().getUsertoken();
                    showDialog();
                    // The refresh reuses the repository's signOut call with the current name and
                    // token, as LoginManager.checkLoginToken does.
                    LoginRepository.getInstance().signOut(username, usertoken).subscribe(new UserInfoRefresher(PayManager.this));

                } else {
                    ViewVisibilityUtils.showToast(R.string.loginlib_pay_get_order_failed);
                }
            }

            @Override
            public void handleError(Throwable e) {
                // A request error ends polling at once, because repeatWhen repeats only on
                // completion, not on error.
                dismissDialog();
                ViewVisibilityUtils.showToast(R.string.loginlib_pay_get_order_failed);
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        try {
            Observer wrapped = observer;
            Objects.requireNonNull(wrapped, "observer is null");
            try {
                // takeUntil passes the successful response through and then completes, and
                // takeLast(1) delivers only the last item. For example, with fail, fail, success,
                // only the third response reaches handleResult, once.
                polling.takeUntil(successFilter).takeLast(1).subscribe(wrapped);
                return;
            } catch (NullPointerException e) {
                // A NullPointerException is rethrown unchanged. Exceptions.throwIfFatal rethrows
                // fatal errors; any other throwable goes to RxJavaPlugins.onError and is rethrown
                // as the cause of a NullPointerException, so that is the only exception type to
                // escape.
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
