// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The WeChat callback screen (the app's wxapi.WXEntryActivity): hands the intent to the WeChat SDK,
// tells loginListener how an auth request ended, and closes.
package com.bravotra.loginandpaylib.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.bravotra.loginandpaylib.config.LoginType;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BaseWXEntryActivity extends LoginBaseActivity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && loginListener != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                loginListener.notifyResult(LoginType.WX, true);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                loginListener.notifyCancel(LoginType.WX);
            } else {
                loginListener.notifyResult(LoginType.WX, false);
            }
        }
        finish();
    }
}
