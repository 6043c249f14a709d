// Stand-in for the maker's profile-editing library com.hd.rectificationlib (unpublished), written from
// its callers (RectificationEditDataActivity, TbsInitializer).
// Profile calls to the account server at baseUrl (form posts, JSON answers), with the account
// and user token cached in LibProfile:
//   GET  api/v4/getutctime                          -> {"utctime": seconds}
//   POST api/v4/membasicinfo  usertoken             -> {"basicinfo": {"gender": 1, "birthday": "..."}}
//   POST api/v4/memprofile    account, usertoken    -> {"userinfo": {"nickname": "...", "head_portrait": "..."}}
//   POST api/v4/changephoto   usertoken, file (multipart image) -> {"head_portrait": url}
// Answers are delivered on the main thread; a failed call reaches only OnUploadImage.onFailure.
package com.hd.rectificationlib.repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hd.rectificationlib.config.LibProfile;
import com.hd.rectificationlib.model.PersonalInfo;
import com.hd.rectificationlib.model.UserInfoApi;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UserRepository {
    public interface OnUserRepository {
        void getPersonalInfo(PersonalInfo.BasicInfo basicInfo);

        void getUserInfo(UserInfoApi.UserInfo userInfo);
    }

    public interface OnUploadImage {
        void onSucceed(String url);

        void onFailure();
    }

    private interface JsonHandler {
        void handle(JSONObject json) throws Exception;
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String baseUrl;
    private final LibProfile profile;
    private final OnUserRepository listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private long serverTimeOffset;

    public UserRepository(Context context, String baseUrl, OnUserRepository listener) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.profile = new LibProfile(context);
        this.listener = listener;
    }

    public void gainTimeStamp() {
        call(new Request.Builder().url(baseUrl + "api/v4/getutctime").build(),
                json -> serverTimeOffset = json.getLong("utctime") * 1000 - System.currentTimeMillis(), null);
    }

    public void getPersonalInfo() {
        RequestBody body = new FormBody.Builder().add("usertoken", profile.getUserToken()).build();
        call(new Request.Builder().url(baseUrl + "api/v4/membasicinfo").post(body).build(), json -> {
            JSONObject info = json.getJSONObject("basicinfo");
            PersonalInfo.BasicInfo basic = new PersonalInfo.BasicInfo(info.optInt("gender"), info.optString("birthday"));
            main.post(() -> listener.getPersonalInfo(basic));
        }, null);
    }

    public void getUserInfo() {
        RequestBody body = new FormBody.Builder().add("account", profile.getAccount())
                .add("usertoken", profile.getUserToken()).build();
        call(new Request.Builder().url(baseUrl + "api/v4/memprofile").post(body).build(), json -> {
            JSONObject info = json.getJSONObject("userinfo");
            UserInfoApi.UserInfo user = new UserInfoApi.UserInfo(info.optString("nickname"), info.optString("head_portrait"));
            main.post(() -> listener.getUserInfo(user));
        }, null);
    }

    public void changephoto(String path, OnUploadImage callback) {
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("usertoken", profile.getUserToken())
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("image/*")))
                .build();
        call(new Request.Builder().url(baseUrl + "api/v4/changephoto").post(body).build(), json -> {
            String url = json.getString("head_portrait");
            main.post(() -> callback.onSucceed(url));
        }, () -> main.post(callback::onFailure));
    }

    private void call(Request request, JsonHandler handler, Runnable onFailure) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (onFailure != null) onFailure.run();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) throw new IOException("HTTP " + r.code());
                    handler.handle(new JSONObject(r.body().string()));
                } catch (Exception e) {
                    if (onFailure != null) onFailure.run();
                }
            }
        });
    }
}
