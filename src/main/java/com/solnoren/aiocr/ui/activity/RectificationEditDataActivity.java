/*
 * Shows and edits a user profile made of head image, nickname, gender and birthday. initViews
 * first shows the values cached in LibProfile, then starts UserRepository requests whose
 * callbacks, built in getUserRepository, refresh the views and write the values back to the
 * profile. Clicks handled by onViewClick open bottom or centered dialogs wired to listener objects
 * that receive this activity and the dialog. The head image and nickname can be changed only for
 * phone-number login. A picked image returns through onActivityResult, is uploaded with
 * changephoto, and its URL then updates both the profile and the head view.
 */
package com.solnoren.aiocr.ui.activity;

import com.bumptech.glide.Glide;
import com.app.shared.ui.support.CancelBirthdayListener;
import com.app.shared.ui.support.CancelGenderListener;
import com.app.shared.ui.support.CancelNameListener;
import com.app.shared.ui.support.ConfirmBirthdayListener;
import com.app.shared.ui.support.SelectFemaleListener;
import com.app.shared.ui.support.SelectMaleListener;
import com.app.shared.ui.support.ConfirmNameListener;
import com.app.shared.ui.support.HeadPermissionCallback;
import com.app.shared.ui.support.PermissionConstants;
import com.app.shared.ui.support.EmojiFilterHolder;
import com.app.shared.ui.support.SpaceFilterHolder;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.solnoren.aiocr.utils.PermissionHelper;
import com.solnoren.frame.base.BaseActivity;
import com.hd.rectificationlib.R;
import com.hd.rectificationlib.base.ActivityStackManager;
import com.hd.rectificationlib.config.AppConfig;
import com.hd.rectificationlib.config.LibProfile;
import com.hd.rectificationlib.config.RectificationConfig;
import com.hd.rectificationlib.model.PersonalInfo;
import com.hd.rectificationlib.model.UserInfoApi;
import com.hd.rectificationlib.repository.UserRepository;
import com.hd.rectificationlib.util.PermissionUtils;
import com.hd.rectificationlib.util.ProjectUtil;
import com.hd.rectificationlib.view.MyDialog;
import com.hd.rectificationlib.view.RectificationCommItemView;

import java.util.ArrayList;
import java.util.Date;

public class RectificationEditDataActivity extends BaseActivity {
    /**
     * Index of the first entry in the picked-photo list in onActivityResult; only that photo is
     * uploaded.
     */
    public static final int DEFAULT_CODE = 0;

    public ImageView headImage;
    public TextView textView;
    /**
     * Container of the head image; its visibility and its click handling both depend on the login
     * type.
     */
    public View headLayout;

    public RectificationCommItemView nameItem;
    public RectificationCommItemView genderItem;
    public RectificationCommItemView birthdayItem;

    /**
     * Local store of nickname, sex, birthday and head URL. It is read to fill the views before
     * network results arrive, and it is updated by the repository callbacks and the upload
     * callback.
     */
    public LibProfile profile;
    /**
     * Created lazily by getUserRepository. Its callbacks write into the item views, so initViews
     * binds those views before it makes the first call.
     */
    public com.hd.rectificationlib.repository.UserRepository userRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_edit_data);

        Window window = getWindow();
        // Clearing the translucent flag and drawing the system bar background lets
        // setStatusBarColor take effect; with the fullscreen layout flag, the content then extends
        // beneath the transparent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 设置 status bar 可见性,这样页面就能腾出空间来覆盖状态栏了。
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // 设置 status bar 颜色为透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        ActivityStackManager.getInstance().pushOneActivity(this);
        // The profile must exist before initViews, which reads the cached values from it and hands
        // it to the repository callbacks.
        profile = new LibProfile(this);
        initViews();
    }

    /**
     * Binds the views, applies visibility by login type and shows the cached profile values. It
     * then starts the three repository requests, whose callbacks overwrite the rows with server
     * data.
     */
    public void initViews() {
        headImage = (ImageView) findViewById(R.id.iv_head);
        textView = (TextView) findViewById(R.id.textView);
        headLayout = findViewById(R.id.cv_head);
        nameItem = (RectificationCommItemView) findViewById(R.id.civ_name);
        genderItem = (RectificationCommItemView) findViewById(R.id.civ_gender);
        birthdayItem = (RectificationCommItemView) findViewById(R.id.civ_birthday);
        // The head image, its label and the name row are shown only for phone-number login, and
        // onViewClick handles their clicks under the same condition.
        if (AppConfig.getLoginType() == RectificationConfig.LoginType.PHONE_NUMBER) {
            headLayout.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            nameItem.setVisibility(View.VISIBLE);
        } else {
            headLayout.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            nameItem.setVisibility(View.GONE);
        }
        // Null or empty cached values are skipped, so a row keeps its layout default until a fetch
        // fills it.
        String birthday = profile.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            birthdayItem.setItem_right(birthday);
        }

        String nickName = profile.getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            nameItem.setItem_right(nickName);
        }

        String sex = profile.getSex();
        if (!TextUtils.isEmpty(sex)) {
            genderItem.setItem_right(sex);
        }

        String headUrl = profile.getHeadUrl();
        if (!TextUtils.isEmpty(headUrl)) {
            Glide.with(this).load(headUrl).into(headImage);
        }

        // 设置标题栏的背景颜色为主题色
        Toolbar toolbar = findViewById(R.id.toolbar);
        // All three requests go through the same lazily created repository, and the results arrive
        // through the OnUserRepository callbacks defined in getUserRepository.
        getUserRepository().gainTimeStamp();
        getUserRepository().getPersonalInfo();
        getUserRepository().getUserInfo();
        toolbar.setBackgroundColor(AppConfig.getThemeColor());
    }

    /**
     * Builds the repository once with AppConfig's base URL; later calls return the same instance.
     */
    public final UserRepository getUserRepository() {
        if (userRepository == null) {
            userRepository = new UserRepository(this, AppConfig.getBaseUrl(), new UserRepository.OnUserRepository() {
                @Override
                public void getPersonalInfo(PersonalInfo.BasicInfo basicInfo) {
                    // Gender code 1 maps to the male label and any other code to the female label,
                    // so 2 yields 女. The label, not the code, is cached in the profile, and the
                    // gender dialog compares against that label later.
                    int gender = basicInfo.getGender(); //1 男  其他 女
                    String sex = (gender == 1) ?  "男" : "女";
                    genderItem.setItem_right(sex);
                    birthdayItem.setItem_right(basicInfo.getBirthday());

                    profile.setSex(sex);
                    profile.setBirthday(basicInfo.getBirthday());
                }

                @Override
                public void getUserInfo(UserInfoApi.UserInfo userInfo) {
                    // The nickname and head portrait URL refresh the name row and head image and
                    // are cached in the profile, where the rename dialog reads its starting text.
                    nameItem.setItem_right(userInfo.getNickname());
                    Glide.with(RectificationEditDataActivity.this).load(userInfo.getHead_portrait()).into(headImage);

                    profile.setNickName(userInfo.getNickname());
                    profile.setHeadUrl(userInfo.getHead_portrait());
                }
            });
        }
        return userRepository;
    }

    /**
     * Dispatches clicks by view id and does nothing when ProjectUtil.isNotFastClick() returns
     * false. The first chain handles back, gender and birthday for every login type. The block
     * after it runs on its own and handles head and name only for phone-number login.
     */
    public void onViewClick(View view) {
        if (ProjectUtil.isNotFastClick()) {
            int res = view.getId();
            if (res == R.id.left_image) {
                finish();
            } else if (res == R.id.civ_gender) {
                MyDialog dialog = new MyDialog(this, R.style.Rectification_dialog_style_bottom);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.rectification_dialog_gender, null);
                TextView tvMan = (TextView) dialogView.findViewById(R.id.tv_man);
                TextView tvWoman = (TextView) dialogView.findViewById(R.id.tv_woman);
                tvMan.setOnClickListener(new SelectMaleListener(this, dialog));
                tvWoman.setOnClickListener(new SelectFemaleListener(this, dialog));
                TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
                tvCancel.setOnClickListener(new CancelGenderListener(this, dialog));
                dialog.setContentView(dialogView);
                dialog.show();
                Window window = dialog.getWindow();

                String sex = profile.getSex();

                // Highlights the current choice. Only an exact match with the male label selects
                // the male option, so a null, empty or unknown cached sex highlights the female
                // option.
                if ("男".equals(sex)){
                    tvMan.setTextColor(ContextCompat.getColor(this, R.color.colorSexSelect));
                    tvWoman.setTextColor(ContextCompat.getColor(this, R.color.colorSexUnSelect));
                }else {
                    tvMan.setTextColor(ContextCompat.getColor(this, R.color.colorSexUnSelect));
                    tvWoman.setTextColor(ContextCompat.getColor(this, R.color.colorSexSelect));
                }
                // Window attributes are changed after show(); the dialog is docked to the bottom
                // and given the full width of the system display in pixels.
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = (Resources.getSystem().getDisplayMetrics().widthPixels);
                dialog.getWindow().setAttributes(lp);
            } else if (res == R.id.civ_birthday) {
                MyDialog dialog = new MyDialog(this, R.style.Rectification_dialog_style_bottom);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.rectification_dialog_birthday, null);
                DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.date_picker);

                long nowTimeMillis = new Date().getTime();
                // Capping the picker at the current time keeps future dates out of reach.
                datePicker.setMaxDate(nowTimeMillis);

                // Prefills the picker from the displayed text, split on hyphens into year, month
                // and day. The month is shifted down by one because DatePicker months start at
                // zero, so 1990-05-17 becomes init(1990, 4, 17). Empty text leaves the picker's
                // default date.
                String birthday = birthdayItem.itemRight();
                if (!birthday.isEmpty()) {
                    String[] birthdayInArray = birthday.split("-");
                    datePicker.init(Integer.parseInt(birthdayInArray[0]),
                            Integer.parseInt(birthdayInArray[1]) - 1,
                            Integer.parseInt(birthdayInArray[2]),
                            null);
                }

                TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
                tvCancel.setOnClickListener(new CancelBirthdayListener(this, dialog));

                TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
                // The confirm listener receives the picker itself so that it can read the chosen
                // date when tapped.
                tvConfirm.setOnClickListener(new ConfirmBirthdayListener(this, dialog, datePicker));

                dialog.setContentView(dialogView);
                dialog.show();
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = (Resources.getSystem().getDisplayMetrics().widthPixels);
                dialog.getWindow().setAttributes(lp);
            }
            // This is not an else branch: it is checked after the chain above, and only the head
            // and name ids act inside it.
            if (AppConfig.getLoginType() == RectificationConfig.LoginType.PHONE_NUMBER) {
                if (res == R.id.cv_head) {
                    // Requests PermissionConstants.PERMISSIONS, and the outcome goes to a
                    // HeadPermissionCallback bound to this activity.
                    PermissionHelper.Request.request(this, new HeadPermissionCallback(this), PermissionConstants.PERMISSIONS, false);
                } else if (res == R.id.civ_name) {
                    MyDialog dialog = new MyDialog(this, R.style.Rectification_dialog_style);
                    View view1 = LayoutInflater.from(this).inflate(R.layout.rectification_dialog_name_rename, null);
                    EditText etRename = (EditText) view1.findViewById(R.id.et_rename);
                    if (etRename != null) {
                        // The filters drop emoji and spaces and limit the name to 14 characters.
                        etRename.setFilters(new InputFilter[]{EmojiFilterHolder.INSTANCE, SpaceFilterHolder.INSTANCE, new InputFilter.LengthFilter(14)});//设置内容输入长度
                    }
                    // Starts the edit field with the cached nickname.
                    etRename.setText(profile.getNickName());
                    TextView tvCancel = (TextView) view1.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(new CancelNameListener(this, dialog));
                    TextView tvConfirm = (TextView) view1.findViewById(R.id.tv_confirm);
                    tvConfirm.setOnClickListener(new ConfirmNameListener(this, dialog, etRename));
                    dialog.setContentView(view1);
                    dialog.show();
                    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                    // Centered dialog sized to 85% of the system display width; 1080 px gives 918
                    // px once the int cast drops the fraction.
                    lp.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.85);
                    dialog.getWindow().setAttributes(lp);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.INSTANCE.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1001) {
                ArrayList<String> photos = data.getStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST");
                if (photos != null && photos.size() > 0) {
                    getUserRepository().changephoto(photos.get(DEFAULT_CODE), new UserRepository.OnUploadImage() {
                        @Override
                        public void onSucceed(String url) {
                            profile.setHeadUrl(url);
                            Glide.with(RectificationEditDataActivity.this).asBitmap().load(url).into(headImage);
                        }

                        @Override
                        public void onFailure() {
                            Toast.makeText(RectificationEditDataActivity.this, "上传头像失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }
    }
}
