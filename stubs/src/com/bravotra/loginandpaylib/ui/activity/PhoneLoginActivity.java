// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The phone (SMS code) login screen: its views, and whether a code countdown runs or a password
// may be left empty. Its handlers are the app's sdk.login.core.ui.callback classes.
package com.bravotra.loginandpaylib.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.feature.account.LoginManager;
import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.request.PhoneBindRequestBean;
import com.bravotra.loginandpaylib.entity.request.PhoneLoginRequestBean;
import com.bravotra.loginandpaylib.entity.request.SmsRequestBean;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import lib.loginpay.login.net.ApiClient;
import lib.loginpay.login.net.api.LoginApi;
import lib.loginpay.login.net.observer.BaseObserver;
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import sdk.login.core.ui.callback.PhoneInputWatcher;
import sdk.login.core.ui.callback.PhoneLoginHandler;
import sdk.login.core.ui.callback.PhoneQqLoginCallback;
import sdk.login.core.ui.callback.PhoneSmsLoginHandler;
import sdk.login.core.ui.callback.PhoneWxLoginCallback;
import sdk.login.core.ui.callback.SmsCountDownTimer;

public class PhoneLoginActivity extends LoginBaseActivity {
    public final Binding binding = new Binding();
    public boolean passwordOptional = true;
    public boolean countingDown;

    public static class Binding {
        public EditText phoneEdit;
        public EditText passwordEdit;
        public EditText smsEdit;
        public Button sendCodeButton;
        public Button loginButton;
        public ImageView clearPhoneButton;
        public ImageView clearSmsButton;
        public ImageView wechatButton;
        public ImageView qqButton;
        public LinearLayout root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Binding b = binding;
        b.root = new LinearLayout(this);
        b.root.setOrientation(LinearLayout.VERTICAL);
        b.phoneEdit = new EditText(this);
        b.phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        b.clearPhoneButton = new ImageView(this);
        b.smsEdit = new EditText(this);
        b.smsEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        b.clearSmsButton = new ImageView(this);
        b.sendCodeButton = new Button(this);
        b.passwordEdit = new EditText(this);
        b.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        b.loginButton = new Button(this);
        b.loginButton.setEnabled(false);
        b.root.addView(b.phoneEdit);
        b.root.addView(b.clearPhoneButton);
        b.root.addView(b.smsEdit);
        b.root.addView(b.clearSmsButton);
        b.root.addView(b.sendCodeButton);
        b.root.addView(b.passwordEdit);
        b.root.addView(b.loginButton);
        b.wechatButton = new ImageView(this);
        b.qqButton = new ImageView(this);
        b.root.addView(b.wechatButton);
        b.root.addView(b.qqButton);
        setContentView(b.root);
        PhoneInputWatcher watcher = new PhoneInputWatcher(this);
        b.phoneEdit.addTextChangedListener(watcher);
        b.smsEdit.addTextChangedListener(watcher);
        b.passwordEdit.addTextChangedListener(watcher);
        b.clearPhoneButton.setOnClickListener(v -> b.phoneEdit.setText(""));
        b.clearSmsButton.setOnClickListener(v -> b.smsEdit.setText(""));
        b.sendCodeButton.setOnClickListener(v -> sendCode());
        b.loginButton.setOnClickListener(v -> login());
        b.wechatButton.setOnClickListener(v -> LoginManager.getInstance().thirdAuth.wxLogin(new PhoneWxLoginCallback(this)));
        b.qqButton.setOnClickListener(v -> LoginManager.getInstance().thirdAuth.qqLogin(new PhoneQqLoginCallback(this)));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Tells the host app's login listener how a login from this screen ended. */
    public static void updateLoginState(PhoneLoginActivity activity, LoginType type, boolean success) {
        if (loginListener != null) loginListener.notifyResult(type, success);
    }

    /** Sends the SMS code (with the virtual account's token when the phone binds to it); success starts the 60 s countdown. */
    private void sendCode() {
        UserLiveData user = LoginManager.getInstance().userInfo;
        SmsRequestBean request = new SmsRequestBean();
        request.setAccount(binding.phoneEdit.getText().toString());
        request.setVerifytype("quicklogin");
        if (user != null && user.needBind()) request.setUsertoken(user.getValue().getUsertoken());
        request.build();
        ApiClient.getService(LoginApi.class).safSmsVerify(request).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void handleResult(BaseResponse response) {
                if (response.isSuccess()) {
                    countingDown = true;
                    new SmsCountDownTimer(PhoneLoginActivity.this, 60000, 1000).start();
                } else {
                    ViewVisibilityUtils.showToast(response.getMessage());
                }
            }

            @Override
            public void handleError(Throwable e) {
                ViewVisibilityUtils.showToast(e.getMessage());
            }
        });
    }

    /** A virtual account binds the phone; otherwise the phone and SMS code log in. */
    private void login() {
        UserLiveData user = LoginManager.getInstance().userInfo;
        String phone = binding.phoneEdit.getText().toString();
        String code = binding.smsEdit.getText().toString();
        showLoading();
        if (user != null && user.needBind()) {
            PhoneBindRequestBean request = new PhoneBindRequestBean();
            request.setUsertoken(user.getValue().getUsertoken());
            request.setBindaccount(phone);
            request.setSmscode(code);
            request.build();
            ApiClient.getService(LoginApi.class).bindPhoneVirtual(request).subscribe(new PhoneSmsLoginHandler(this));
        } else {
            PhoneLoginRequestBean request = new PhoneLoginRequestBean();
            request.setAccount(phone);
            request.setSmscode(code);
            request.setShowvip("1");
            request.build();
            ApiClient.getService(LoginApi.class).safLoginQuick(request).subscribe(new PhoneLoginHandler(this));
        }
    }
}
