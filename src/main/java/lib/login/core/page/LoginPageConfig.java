package lib.login.core.page;

import lib.login.core.listener.LoginListener;

/** How the host app dresses the one-key login page: icons, colours, texts and the third-party logins it offers. */
public class LoginPageConfig {
    public int marginDimenRes;
    public int quitIconRes;
    public int wechatIconRes;
    public int qqIconRes;
    public int phoneIconRes;
    public int vipColorRes;
    public int otherLoginColorRes;
    public int lastLoginBgRes;
    public int lastLoginTextColorRes;
    public CharSequence contactText;
    public String contactLink;
    public CharSequence vipHintText;
    public String lastLoginTag;
    public CharSequence privacyText;
    /** WeChat and QQ are offered only when the host set their listener. */
    public LoginListener wechatCallback;
    public LoginListener qqCallback;
}
