// Stand-in for the maker's translation library com.hd.trans (unpublished): its voice screens,
// dialogue translation (type 1027) and simultaneous interpretation (type 1033).
// A use the host's Limit4UseListenner refuses is handed to its intercept() and the screen closes;
// otherwise the screen shows the two languages and a speak button per side (dialogue: 中文 and
// 英语; interpretation: one, from Chinese). A tap listens through HdRecognitionComponent (its
// stand-in microphone, see there); the words heard are shown and translated by the translate
// server (quickfanyi of the app's main API, AppUrl.appBaseUrl, standing in for the library's cloud
// translation), and the translation is shown. Errors (no microphone, no network) show in the status line.
package com.hd.trans.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.component.HdRecognitionComponent;
import com.hd.trans.ui.base.TransInit;
import com.solnoren.aiocr.di.AppUrl;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Opens on the type extra, which defaults to dialogue when it is missing, and checks the host's
 * listener before building any view. Each tap starts a new HdRecognitionComponent. Its result
 * clears the old translation and posts a form to /api/v4/quickfanyi on the shared OkHttpClient.
 * Only code 10000 together with txtcontent counts as success; otherwise the server's message, or
 * 翻译失败, shows. Replies arrive off the main thread, so views change only through runOnUiThread. For
 * interpretation, fromEnglish stays null.
 */
public class VoiceTranslateActivity extends Activity {
    public static final int TYPE_VOICE_DIALOGUE = 1027;
    public static final int TYPE_SIMULTANEOUS = 1033;
    public static final String EXTRA_TYPE = "type";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public TextView titleView;
    public TextView statusView;
    public TextView originView;
    public TextView resultView;
    public Button fromChinese;
    public Button fromEnglish;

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
        statusView.setText(System.getProperty(HdRecognitionComponent.SPEECH_PROPERTY) == null ? "未检测到麦克风" : "点击说话");
        originView = new TextView(this);
        resultView = new TextView(this);
        fromChinese = speakButton(type == TYPE_SIMULTANEOUS ? "开始同传" : "中文", "zh", "en");
        root.addView(titleView);
        root.addView(languages);
        root.addView(statusView);
        root.addView(originView);
        root.addView(resultView);
        root.addView(fromChinese);
        if (type != TYPE_SIMULTANEOUS) root.addView(fromEnglish = speakButton("英语", "en", "zh"));
        setContentView(root);
    }

    private Button speakButton(String label, String from, String to) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(v -> {
            statusView.setText("正在聆听...");
            new HdRecognitionComponent(new HdRecognitionComponent.RecognitionCallBack() {
                @Override
                public void onRecognitionResult(String result, int code) {
                    originView.setText(result);
                    resultView.setText("");
                    statusView.setText("翻译中...");
                    translate(result, from, to);
                }

                @Override
                public void onRecognitionError(String error, int code) {
                    statusView.setText(error);
                }
            }).startRecognition();
        });
        return button;
    }

    private void translate(String text, String from, String to) {
        HttpUrl url = HttpUrl.get(AppUrl.INSTANCE.getAppBaseUrl()).resolve("/api/v4/quickfanyi");
        FormBody body = new FormBody.Builder().add("fanyifrom", from).add("fanyito", to).add("fanyicon", text).build();
        CLIENT.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> statusView.setText("网络异常，请检查网络"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String answer = response.body() == null ? "" : response.body().string();
                response.close();
                runOnUiThread(() -> {
                    try {
                        JsonObject json = JsonParser.parseString(answer).getAsJsonObject();
                        if (json.has("code") && json.get("code").getAsInt() == 10000 && json.has("txtcontent")) {
                            resultView.setText(json.get("txtcontent").getAsString());
                            statusView.setText("点击说话");
                        } else {
                            statusView.setText(json.has("message") ? json.get("message").getAsString() : "翻译失败");
                        }
                    } catch (RuntimeException e) {
                        statusView.setText("翻译失败");
                    }
                });
            }
        });
    }
}
