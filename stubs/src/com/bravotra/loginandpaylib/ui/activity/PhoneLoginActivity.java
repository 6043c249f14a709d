// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The phone (SMS code) login screen: its views, and whether a code countdown runs or a password
// may be left empty. Its handlers are the app's sdk.login.core.ui.callback classes.
package com.bravotra.loginandpaylib.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
        setContentView(b.root);
    }
}
