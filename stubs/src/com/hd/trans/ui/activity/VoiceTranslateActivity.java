// Stand-in for the maker's translation library com.hd.trans (unpublished): its voice screens,
// dialogue translation (type 1027) and simultaneous interpretation (type 1033).
// A use the host's Limit4UseListenner refuses is handed to its intercept() and the screen closes;
// otherwise the screen shows the two languages and the speech state. This host has no microphone
// and no cloud speech service, so listening ends at once with "no microphone".
package com.hd.trans.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;

public class VoiceTranslateActivity extends Activity {
    public static final int TYPE_VOICE_DIALOGUE = 1027;
    public static final int TYPE_SIMULTANEOUS = 1033;
    public static final String EXTRA_TYPE = "type";

    public TextView titleView;
    public TextView statusView;

    public static void open(Context context, int type) {
        Intent intent = new Intent(context, VoiceTranslateActivity.class).putExtra(EXTRA_TYPE, type);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_VOICE_DIALOGUE);
        Limit4UseListenner limit = TransInit.getLimit4UseListenner();
        if (limit != null && !limit.rule(type)) {
            limit.intercept(type);
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        titleView.setText(type == TYPE_SIMULTANEOUS ? "同声传译" : "对话翻译");
        TextView languages = new TextView(this);
        languages.setText("中文 ⇄ 英语");
        statusView = new TextView(this);
        statusView.setText("未检测到麦克风");
        root.addView(titleView);
        root.addView(languages);
        root.addView(statusView);
        setContentView(root);
    }
}
