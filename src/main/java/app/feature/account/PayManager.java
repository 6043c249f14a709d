package app.feature.account;

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.FjQwQ.FjQwQ_2;

import PlfLx.HnRXBmK.OFHAQva_2;
import PlfLx.HnRXBmK.aXdWrEkr.OFHAQva.HnRXBmK.bsSO_2;
import PlfLx.HnRXBmK.aXdWrEkr.OFHAQva.HnRXBmK.lBEMqc_2;
import PlfLx.HnRXBmK.zhhhzUq_2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import lib.login.core.page.BaseLoginController;
import app.feature.account.network.ApiClient;
import app.feature.account.network.api.PayApi;
import app.feature.account.network.observer.ResultObserver;
import app.feature.account.network.repository.AccountRepository;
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
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public volatile static PayManager instance;

    public PayManager() {
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Log.e("yl","支付宝回调");
                dismissDialog();
                // Only what == 1 carries the result map; other messages just close the dialog.
                switch (msg.what) {
                    case 1:
                        @SuppressWarnings("unchecked")
                        Map<String, String> payResult = (Map<String, String>) msg.obj;
                        // 9000 leads to a server check, 6001 to the cancel toast, and any other
                        // status to the failure toast.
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

    /**
     * Lazy singleton; the second null check inside the lock stops two threads from each building
     * one.
     */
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

    /**
     * Shows a dialog, then polls the order state. Needs a logged-in user, since a null userInfo
     * value fails at getUsername.
     */
    public final void queryPayOrderState() {
        showDialog();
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
        OFHAQva_2 orderState = ApiClient.create(PayApi.class).payOrderState(request);
        //每1s轮询一次, 共8次
        PlfLx.HnRXBmK.FApjEZL.BelveDex_2 repeatDelay = new PlfLx.HnRXBmK.FApjEZL.BelveDex_2() {
            @Override
            public Object apply(Object o) throws Exception {
                OFHAQva_2 completions = (OFHAQva_2) o;
                return completions.BelveDex(1000L, TimeUnit.MILLISECONDS, PlfLx.HnRXBmK.dzKeymuJ.bjWlay.bjWlay_4, false);
            }
        };
        zhhhzUq_2 polling = new ObservableRepeatWhen<>(orderState, repeatDelay).cjcWNe(8L);
        // Only responses whose isSuccess() is true pass this test.
        PlfLx.HnRXBmK.FApjEZL.OFHAQva_2 successFilter = new PlfLx.HnRXBmK.FApjEZL.OFHAQva_2() {
            @Override
            public boolean test(Object o) throws Exception {
                return ((BaseResponse) o).isSuccess();
            }
        };
        ResultObserver observer = new ResultObserver() {
            @Override
            public void handleResult(Object o) {
                BaseResponse response = (BaseResponse) o;
                dismissDialog();
                if (response.isSuccess()) {
                    String username = LoginManager.getInstance().userInfo.getValue().getUsername();
                    String usertoken = LoginManager.getInstance().userInfo.getValue().getUsertoken();
                    // Reopened here; UserInfoRefresher closes it when the refresh finishes or
                    // fails.
                    showDialog();
                    // On success the refreshed user info replaces the cached value in
                    // LoginManager.
                    AccountRepository.getInstance().signOut(username, usertoken).bjWlay(new UserInfoRefresher(PayManager.this));

                } else {
                    ViewVisibilityUtils.showToast(R.string.loginlib_pay_get_order_failed);
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
                ViewVisibilityUtils.showToast(R.string.loginlib_pay_get_order_failed);
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        try {
            lBEMqc_2 wrapped = new lBEMqc_2<>(observer);
            Objects.requireNonNull(wrapped, "observer is null");
            try {
                polling.bjWlay(new bsSO_2<>(wrapped, successFilter));
                return;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                FjQwQ_2.cAnpgvr(e);
                FjQwQ_2.IltBYnt(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FjQwQ_2.cAnpgvr(e);
            FjQwQ_2.IltBYnt(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
