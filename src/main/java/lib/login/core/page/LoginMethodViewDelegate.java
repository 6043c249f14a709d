/*
 * Builds the custom part of the login page when the auth SDK creates its view. It reads the last
 * login record and the config held by LoginPageHolder, styles the quit icon, VIP hint, last-login
 * banner and three login method items, and wires their clicks. WX and QQ clicks first check the
 * holder's privacy checkbox and go through showPrivacyThenLogin while it is unchecked. The phone
 * item opens PhoneLoginActivity, and the quit icon closes the page. The holder's wechatItem,
 * qqItem and phoneItem fields are filled here, so code using them must run after onViewCreated.
 */
package lib.login.core.page;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import app.feature.account.LoginManager;
import app.feature.account.storage.LoginHistory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.config.VipType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;
import com.bravotra.loginandpaylib.ui.view.PrivacyDialog;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LoginMethodViewDelegate extends AbstractPnsViewDelegate {

    public final LoginPageHolder page;

    public LoginMethodViewDelegate(LoginPageHolder page) {
        this.page = page;
    }

    @Override
    public void onViewCreated(View view) {
        // The listener is registered before any lookup, so attach and detach events of this view
        // reach LoginViewAttachListener with the holder.
        view.addOnAttachStateChangeListener(new LoginViewAttachListener(page, view));
        LastLoginMsg lastLoginMsg = LoginHistory.getLastLoginMsg();
        // The config holds resource ids; these lines turn them into pixel and color values once,
        // before the views are found.
        int topMargin = ViewVisibilityUtils.getDimensionPixels(page.context,
                page.config.marginDimenRes);
        int quitIconRes = page.config.quitIconRes;
        int wxIconRes = page.config.wechatIconRes;
        int qqIconRes = page.config.qqIconRes;
        int phoneIconRes = page.config.phoneIconRes;
        int vipHintColor = page.context.getResources().getColor(page.config.vipColorRes);
        int otherLoginTextColor = page.context.getResources().getColor(page.config.otherLoginColorRes);
        // Lookups go through getRootView, so the ids are searched in the whole window hierarchy,
        // not only under the view passed in. A missing id yields null and a NullPointerException
        // where that view is used below.
        ImageView ivQuit = view.getRootView().findViewById(R.id.iv_one_key_quit);
        TextView tvVipHint = view.getRootView().findViewById(R.id.tv_vip_hint);
        TextView tvLastLoginMsg = view.getRootView().findViewById(R.id.tv_last_login_msg);
        TextView tvContact = view.getRootView().findViewById(R.id.tv_contact_service);
        ViewVisibilityUtils.setContactText(page.context, tvContact,
                page.config.contactText, page.config.contactLink);
        TextView tvOtherLogin = view.getRootView().findViewById(R.id.tv_other_login);
        View dividerLeft = view.getRootView().findViewById(R.id.divider_left);
        View dividerRight = view.getRootView().findViewById(R.id.divider_right);
        page.wechatItem = view.getRootView().findViewById(R.id.iv_wechat_login);
        page.qqItem = view.getRootView().findViewById(R.id.iv_qq_login);
        page.phoneItem = view.getRootView().findViewById(R.id.iv_phone_login);
        ivQuit.setImageResource(quitIconRes);
        // The hint shows for any VIP type other than NONE, and getValue() must not return null
        // here. INVISIBLE rather than GONE keeps the hint's space in the layout.
        if (LoginManager.getInstance().userInfo.getValue().getVipType() != VipType.NONE) {
            tvVipHint.setVisibility(View.VISIBLE);
            tvVipHint.setText(page.config.vipHintText);
            tvVipHint.setTextColor(vipHintColor);
        } else {
            tvVipHint.setVisibility(View.INVISIBLE);
        }
        // The banner is only for a last login of type ONE_KEY. Its top margin comes from
        // config.marginDimenRes, converted to pixels above, and setLayoutParams is called again so
        // the changed margin is applied.
        if (lastLoginMsg.getLoginType() == LoginType.ONE_KEY) {
            tvLastLoginMsg.setVisibility(View.VISIBLE);
            tvLastLoginMsg.setBackgroundResource(page.config.lastLoginBgRes);
            tvLastLoginMsg.setText(page.context.getString(R.string.loginlib_last_login_nick_name, lastLoginMsg.getNickName()));
            tvLastLoginMsg.setTextColor(page.context.getResources().getColor(page.config.lastLoginTextColorRes));
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) tvLastLoginMsg.getLayoutParams();
            mlp.topMargin = topMargin;
            tvLastLoginMsg.setLayoutParams(mlp);
        } else {
            tvLastLoginMsg.setVisibility(View.INVISIBLE);
        }
        // One color tints the other-login text and both dividers.
        tvOtherLogin.setTextColor(otherLoginTextColor);
        dividerLeft.setBackgroundColor(otherLoginTextColor);
        dividerRight.setBackgroundColor(otherLoginTextColor);
        page.wechatItem.setLoginMethodIcon(wxIconRes);
        page.qqItem.setLoginMethodIcon(qqIconRes);
        page.phoneItem.setLoginMethodIcon(phoneIconRes);
        // The WX and QQ items are only made visible when the config has a callback for them. This
        // code never hides them, so without a callback their layout visibility stands. The phone
        // item is always shown.
        if (page.config.wechatCallback != null) {
            page.wechatItem.setVisibility(View.VISIBLE);
        }
        if (page.config.qqCallback != null) {
            page.qqItem.setVisibility(View.VISIBLE);
        }
        page.phoneItem.setVisibility(View.VISIBLE);
        // At most one item gets the last-login tag, chosen by the recorded type PHONE, WX or QQ.
        // For ONE_KEY the banner above is used instead, and no item is tagged.
        if (lastLoginMsg.getLoginType() == LoginType.PHONE) {
            page.phoneItem.setLastLoginTagVisible(true);
            page.phoneItem.setLastLoginTag(page.config.lastLoginTag);
        } else if (lastLoginMsg.getLoginType() == LoginType.WX) {
            page.wechatItem.setLastLoginTagVisible(true);
            page.wechatItem.setLastLoginTag(page.config.lastLoginTag);
        } else if (lastLoginMsg.getLoginType() == LoginType.QQ) {
            page.qqItem.setLastLoginTagVisible(true);
            page.qqItem.setLastLoginTag(page.config.lastLoginTag);
        }

        // Each handler ends with trackViewOnClick, so the analytics library records the click
        // after the action has run.
        ViewVisibilityUtils.setSafeClickListener(ivQuit, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                page.loginPage.quitLoginPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ViewVisibilityUtils.setSafeClickListener(page.wechatItem, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // An unchecked privacy box sends the click to showPrivacyThenLogin with the WX
                // type instead of logging in. A checked box starts the login at once with a
                // WxLoginCallback for this holder. privacyCheck.get() must still return the
                // checkbox here.
                if (!page.privacyCheck.get().isChecked()) {
                    LoginPageHolder.showPrivacyThenLogin(page,PrivacyDialog.ShowType.NORMAL,true,LoginType.WX);
                } else {
                    LoginManager.getInstance().thirdAuth.wxLogin(new WxLoginCallback(page));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ViewVisibilityUtils.setSafeClickListener(page.qqItem, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The QQ item follows the same rule; loginByQq runs only when the box is checked.
                if (!page.privacyCheck.get().isChecked()) {
                    LoginPageHolder.showPrivacyThenLogin(page,PrivacyDialog.ShowType.NORMAL,true,LoginType.QQ);
                } else {
                    LoginPageHolder.loginByQq(page);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ViewVisibilityUtils.setSafeClickListener(page.phoneItem, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The activity is started from page.context before quitLoginPage closes this page.
                PhoneLoginActivity.start(page.context);
                page.loginPage.quitLoginPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
