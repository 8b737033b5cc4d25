/*
 * Runs a sign-in screen that takes a phone number and an SMS code. initData sets up the "PHONE"
 * preferences, creates a LoginPresenter2 with this activity as its view, and attaches text
 * watchers that enable the send-code and login buttons once the inputs reach set lengths. The send
 * button asks the presenter for a code, and the login button goes through submitLogin. The
 * presenter answers through onSendCodeResult, which starts a 60-second countdown on success, and
 * through onLoginResult, which on success stores the session in preferences, UserSession and
 * AppConfig, sends a broadcast and opens MainActivity. The phone field is set in submitLogin and
 * read in onLoginResult, so a login result must follow a submit.
 */
package com.zalronix.xiaofang.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.channel.reader.ChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.config.AppConfig;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.ZYLoginBean;
import com.zalronix.xiaofang.httpbean.ZYPassWorldBean;
import com.zalronix.xiaofang.httpbean.ZYPhoneCodeBean;
import com.zalronix.xiaofang.presenter.LoginPresenter2;
import com.zalronix.xiaofang.contract.PassWordContract;
import com.zalronix.xiaofang.utils.SpUtils;
import com.zalronix.xiaofang.utils.ToastUtils;
import com.zalronix.xiaofang.utils.AdJumper;

public class ZYPhoneCodeActivity extends FullScreenBaseActivity implements PassWordContract.PassWordContractView {

    /**
     * Filled by ZYPhoneCodeActivity_ViewBinding; each id must exist in the activity_code layout or
     * binding throws.
     */
    @BindView(R.id.Count_down_time)
    TextView CountDownTime;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etSms)
    EditText etSms;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.code_register)
    TextView codeRegister;
    @BindView(R.id.tongyi)
    TextView tongyi;
    @BindView(R.id.Agreement)
    TextView Agreement;
    @BindView(R.id.code_iamge)
    ImageView codeIamge;
    @BindView(R.id.code_security_relative)
    RelativeLayout codeSecurityRelative;
    @BindView(R.id.activity_code_tv)
    TextView mTvTitle;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    @BindView(R.id.tv_login)
    TextView tv_login;


    /**
     * The number captured at submit time, which onLoginResult later stores and forwards; it stays
     * null until the first submit.
     */
    private String phone;
    /**
     * Written by resolveChannel; it starts at "0", the same value resolveChannel assigns when no
     * channel is found.
     */
    private String channelCode = "0";
    private String channel;


    private String brand = Build.BRAND;


    /**
     * Preferences file "PHONE" that receives the number after a successful login; the editor is
     * created once in initData and committed in onLoginResult.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Built with this activity as its view, so its send-code and login answers come back through
     * onSendCodeResult and onLoginResult.
     */
    private LoginPresenter2 presenter;

    @Override
    public void initData() {
        ZYApplicationLike.getInstance().addActivity(this);
        prefs = getSharedPreferences("PHONE", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        presenter = new LoginPresenter2(this);
        mTvTitle.setText("验证码注册登录");
        codeRegister.setText("登录");
        // The watchers touch ivClear, codeRegister and CountDownTime, so they are attached only
        // after those views are bound.
        bindListeners();
    }

    private void bindListeners() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the trimmed text, so a field holding only spaces hides
                // it.
                if (etPhone.getText().toString().trim().isEmpty()) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
                // Checked on every phone edit because whether login is ready depends on both
                // fields.
                updateRegisterButton();
                // The send-code button turns on at 11 trimmed characters: for example
                // "13800000000" enables it with the bg_sms_color background, while a 10-digit
                // entry disables it and switches back to bg_sms.
                if (etPhone.getText().toString().trim().length() >= 11) {
                    CountDownTime.setBackgroundResource(R.drawable.bg_sms_color);
                    CountDownTime.setEnabled(true);
                } else {
                    CountDownTime.setBackgroundResource(R.drawable.bg_sms);
                    CountDownTime.setEnabled(false);
                }
            }
        });
        // SMS edits only recheck the login button; they have no effect on the send-code button.
        etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateRegisterButton();
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the phone watcher, which hides this icon and disables
                // both the login and send-code buttons.
                etPhone.setText("");
            }
        });
    }

    /**
     * Lengths here are counted without trimming. For example, phone "13800000000" with code "123"
     * leaves login disabled at 0.7 alpha, and typing a fourth code digit enables it at full alpha.
     */
    private void updateRegisterButton() {
        if (etPhone.getText().toString().length() < 11 || etSms.getText().toString().length() < 4) {
            codeRegister.setEnabled(false);
            codeRegister.setBackgroundResource(R.drawable.bg_btn_solid1);
            codeRegister.setAlpha(0.7f);
        } else {
            codeRegister.setEnabled(true);
            codeRegister.setBackgroundResource(R.drawable.bg_btn_solid2);
            codeRegister.setAlpha(1f);
        }
    }

    /**
     * Both inputs are trimmed. Only an empty phone is rejected here; the code's length is limited
     * only by the button state set in updateRegisterButton.
     */
    private void submitLogin() {
        String sms = etSms.getText().toString().trim();
        // Stored in the field so that onLoginResult persists and forwards exactly the number that
        // was submitted.
        phone = etPhone.getText().toString().trim();
        String loginTypeId = "9";

        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        presenter.loginByPhone(phone, sms, loginTypeId, "1");


    }

    // Maps the install channel name to its numeric code.
    private String resolveChannel() {
        // Also stores the raw name in the channel field; matches ignore case.
        channel = ChannelReader.getChannel(getApplicationContext());
        // Checked first because calling equalsIgnoreCase on a null channel would throw.
        if (channel == null) {
            channelCode = "0";
        } else if (channel.equalsIgnoreCase("Zalronix")) {
            channelCode = "1";
        } else if (channel.equalsIgnoreCase("Qh360")) {
            channelCode = "2";
        } else if (channel.equalsIgnoreCase("Yyb")) {
            channelCode = "3";
        } else if (channel.equalsIgnoreCase("Baidu")) {
            channelCode = "4";
        } else if (channel.equalsIgnoreCase("Wdj")) {
            channelCode = "5";
        } else if (channel.equalsIgnoreCase("Huawei")) {
            channelCode = "6";
        } else if (channel.equalsIgnoreCase("Xiaomi")) {
            channelCode = "7";
        } else if (channel.equalsIgnoreCase("Meizu")) {
            channelCode = "8";
        } else if (channel.equalsIgnoreCase("Samsungapps")) {
            channelCode = "9";
        } else if (channel.equalsIgnoreCase("Oppo")) {
            channelCode = "10";
        } else if (channel.equalsIgnoreCase("Vivo")) {
            channelCode = "11";
        } else if (channel.equalsIgnoreCase("Anzhi")) {
            channelCode = "12";
        } else if (channel.equalsIgnoreCase("mumayi")) {
            channelCode = "13";
        } else if (channel.equalsIgnoreCase("lianxiang")) {
            channelCode = "14";
        } else if (channel.equalsIgnoreCase("sougou")) {
            channelCode = "16";
        }
        // A name that matches no branch returns whatever channelCode already held, which is "0"
        // unless an earlier call set it.
        return channelCode;
    }


    /**
     * A single handler for the five ids wired up by the binding class; it dispatches on the id of
     * the tapped view.
     */
    @OnClick({R.id.code_register, R.id.Agreement, R.id.Count_down_time, R.id.code_iamge, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            // This fires on any tap while the view is clickable; after a successful send, onTick
            // keeps it unclickable until the countdown ends.
            case R.id.Count_down_time:
                // Sends the phone text trimmed, matching the button's check and the login request.
                presenter.sendPhoneCode("", "", etPhone.getText().toString().trim(), "6");
                break;
            case R.id.Agreement:
                AdJumper.open(mContext);
                break;
            case R.id.code_register:
                // The analytics event is recorded before submitLogin, so it counts taps even when
                // the empty-phone check rejects them.
                MobclickAgent.onEvent(this, "code_register");
                submitLogin();
                break;
            case R.id.code_iamge:
                finish();
                break;
            case R.id.tv_login:
                // Opens ZYLoginActivity without finishing this screen, so going back returns here.
                Intent intent = new Intent(this, ZYLoginActivity.class);
                startActivity(intent);
                break;

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_code;
    }

    @Override
    public void onPassWorldResult(ZYPassWorldBean zyPassWorldBean) {

    }

    @Override
    public void onSendCodeResult(ZYPhoneCodeBean data) {
        // Only code 1 starts the countdown; any other code shows the response message and leaves
        // the send button usable for a retry.
        if (1 == data.getCode()) {
            ToastUtils.show("验证码已发送");
            countDownTimer.start();
        } else {
            ToastUtils.show(data.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further onTick and onFinish calls, which would otherwise write to this screen's
        // views after it is destroyed.
        countDownTimer.cancel();
    }

    /**
     * Runs for 60000 ms in 1000 ms steps. It is created when the field is initialized, so
     * onSendCodeResult and onDestroy always find it. Integer division shows whole seconds: 59400
     * ms left displays 59.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            CountDownTime.setText(millisUntilFinished / 1000 + "秒后重新发送");
            CountDownTime.setClickable(false);
            CountDownTime.setBackground(getResources().getDrawable(R.drawable.bg_sms));
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button becomes clickable again with the active
            // background.
            CountDownTime.setText("重新发送");
            CountDownTime.setClickable(true);
            CountDownTime.setBackground(getResources().getDrawable(R.drawable.bg_sms_color));
        }
    };

    @Override
    public void onLoginResult(ZYLoginBean data) {
        // Code 1 completes the login, 101 opens ZYSetPassWorldActivity with the phone number, 100
        // goes to showError, and anything else shows a toast with the error message.
        int code = data.getCode();


        if (1 == code) {

            prefsEditor.putString("phoneNumber", phone);
            // commit() writes synchronously, so the number is saved before the broadcast and
            // navigation below.
            prefsEditor.commit();

            AppConfig.setSwitch(false);

            SpUtils.put(this, "Mobile", phone);
            SpUtils.put(this, "LoginCount", data.getResultData().getLoginCount());
            SpUtils.put(this, "AuthKey", data.getResultData().getAuthKey());
            SpUtils.put(this, "Switch", false);
            // Concatenated into a string once, so SpUtils and UserSession receive the same value.
            String UserGroupId = data.getResultData().getUserGroupId() + "";
            SpUtils.put(this, "UserGroupId", UserGroupId);
            SpUtils.put(this, "Record", true);
            SpUtils.put(this, "MoKaoDialog", true);


            UserSession.setAuthKey(data.getResultData().getAuthKey());
            UserSession.setUserGroupId(UserGroupId);
            UserSession.setMobile(phone);
            // Each AppConfig value is overwritten only when the response carries a non-empty
            // string; null or "" keeps the earlier setting.
            if (!TextUtils.isEmpty(data.getResultData().getSiteBoFangValue())) {
                AppConfig.setSiteBoFangValue(data.getResultData().getSiteBoFangValue());
            }
            if (!TextUtils.isEmpty(data.getResultData().getSiteDownValue())) {
                AppConfig.setSiteDownValue(data.getResultData().getSiteDownValue());

            }
            if (!TextUtils.isEmpty(data.getResultData().getSiteBoFangProtocol())) {
                AppConfig.setSiteBoFangProtocol(data.getResultData().getSiteBoFangProtocol());
            }
            if (!TextUtils.isEmpty(data.getResultData().getSiteDownProtocol())) {
                AppConfig.setSiteDownProtocol(data.getResultData().getSiteDownProtocol());
            }
            if (!TextUtils.isEmpty(data.getResultData().getCloseDown())) {
                AppConfig.setCloseDown(data.getResultData().getCloseDown());

            }
            if (!TextUtils.isEmpty(data.getResultData().getSiteBoFangPCDN())) {
                AppConfig.setSiteBoFangPCDN(data.getResultData().getSiteBoFangPCDN());
            }
            if (!TextUtils.isEmpty(data.getResultData().getSiteDownPCDN())) {
                AppConfig.setSiteDownPCDN(data.getResultData().getSiteDownPCDN());
            }

            // The broadcast goes out before MainActivity starts, and finish() removes this screen
            // so going back does not return to it.
            sendBroadcast(new Intent("com.zalronix.login.success"));
            Intent i = new Intent(this, MainActivity.class);
            i.putExtra("key_newuser", true);
            startActivity(i);
            finish();

        } else if (101 == code) {
            // This activity stays open underneath, and the number from the last submit travels in
            // the "phone" extra.
            Intent i = new Intent(this, ZYSetPassWorldActivity.class);
            i.putExtra("key_newuser", true);
            i.putExtra("phone", phone);
            startActivity(i);
        } else if (100 == code) {
            showError(data.getErrMsg());
        } else {
            ToastUtils.show(data.getErrMsg());
        }
    }
}
