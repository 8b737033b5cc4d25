/*
 * Runs the password-reset screen, in which the user enters a phone number, an SMS code and a new
 * password. Three text watchers enable or disable the send-code view and the submit view as the
 * fields change. Tapping send-code asks the presenter for a code, and a success reply in
 * onSendCodeResult starts a 60-second countdown on that view. Submitting checks the fields and
 * calls presenter.resetPassword. The reply to that request, or to a login request, writes the
 * session into UserSession and opens the next screen. The phone field set at submit time is the
 * number that these result callbacks save.
 */
package com.zalronix.xiaofang.activity;

import android.content.Context;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.channel.reader.ChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.config.AppConfig;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.PassWordContract;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.ZYLoginBean;
import com.zalronix.xiaofang.httpbean.ZYPassWorldBean;
import com.zalronix.xiaofang.httpbean.ZYPhoneCodeBean;
import com.zalronix.xiaofang.presenter.LoginPresenter2;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.SpUtils;
import com.zalronix.xiaofang.utils.ToastUtils;

/**
 * 找回密码界面
 */
public class ZYFindPassWorldActivity extends FullScreenBaseActivity implements PassWordContract.PassWordContractView {
    /**
     * Serves as both the countdown label and the send-code button, so the countdown timer and the
     * phone watcher both change its state and background.
     */
    @BindView(R.id.Count_down_time)
    TextView CountDownTime;
    private LoginPresenter2 presenter;

    /**
     * phone is assigned only in submitPasswordReset, so the result callbacks save whatever number
     * was last submitted, or null if nothing was submitted. channelCode starts at "0", and
     * resolveChannelCode keeps that value for names it does not match.
     */
    private String channelName, phone,channelCode = "0";
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etSms)
    EditText etSms;
    private String brand = Build.BRAND;
    /**
     * Opened as the private "PHONE" file in initData. The editor is used only by onLoginResult to
     * record the number.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    @BindView(R.id.ivSee)
    ImageView ivSee;
    @BindView(R.id.ivNoSee)
    ImageView ivNoSee;

    @BindView(R.id.ivClearPwd)
    ImageView icClearPwd;

    @BindView(R.id.ivClear)
    ImageView ivClear;

    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.code_register)
    TextView codeRegister;
    @BindView(R.id.code_iamge)
    ImageView codeIamge;
    @BindView(R.id.activity_code_tv)
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_passworld;
    }

    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time to whole seconds, so 59400 ms left
            // shows as 59.
            CountDownTime.setText(millisUntilFinished / 1000 + "秒后重新发送");
            // Only clickability is turned off while counting down. The phone watcher changes
            // enabled and background separately, so typing during a countdown can repaint the
            // background.
            CountDownTime.setClickable(false);
            CountDownTime.setBackground(getResources().getDrawable(R.drawable.bg_sms));
        }

        @Override
        public void onFinish() {
            CountDownTime.setText("重新发送");
            // Restores clickability and the active background once the full 60000 ms has run out.
            CountDownTime.setClickable(true);
            CountDownTime.setBackground(getResources().getDrawable(R.drawable.bg_sms_color));
        }
    };

    @Override
    public void initData() {
        // Registers this screen with the application-wide activity list held by ZYApplicationLike.
        ZYApplicationLike.getInstance().addActivity(this);
        preferences = getSharedPreferences("PHONE", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        // The presenter receives this view and reports back through onSendCodeResult,
        // onLoginResult and onPasswordResetResult.
        presenter = new LoginPresenter2(this);
        mTvTitle.setText("找回密码");
        codeRegister.setText("提交");
         // Listeners are attached last, after the views and presenter are ready, because every
         // watcher touches the bound buttons.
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
                //手机号的清除

                if (etPhone.getText().toString().trim().isEmpty()) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }

                // Re-evaluates submit on each phone edit, since that gate depends on both the
                // phone and code lengths.
                refreshRegisterButton();

                // The send-code view is enabled once the trimmed phone reaches 11 characters, so
                // 10 digits or 11 characters ending in a space keep it disabled.
                // refreshRegisterButton, in contrast, counts the untrimmed length.
                if (etPhone.getText().toString().trim().length() >= 11) {
                    CountDownTime.setBackgroundResource(R.drawable.bg_sms_color);
                    CountDownTime.setEnabled(true);
                } else {
                    CountDownTime.setBackgroundResource(R.drawable.bg_sms);
                    CountDownTime.setEnabled(false);

                }
            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password clear icon shows only while the trimmed password is non-empty, so a
                // password made only of spaces hides it.
                if (etPwd.getText().toString().trim().isEmpty()) {
                    icClearPwd.setVisibility(View.GONE);
                } else {
                    icClearPwd.setVisibility(View.VISIBLE);
                }
                refreshRegisterButton();
            }
        });

        etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code field has no clear icon. It only feeds the 4-character submit gate.
                refreshRegisterButton();
            }
        });
          ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the phone watcher, which hides this icon and disables
                // both buttons again.
                etPhone.setText("");
            }
        });
        icClearPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Likewise fires the password watcher, which hides the password clear icon.
                etPwd.setText("");
            }
        });

    }
    private void refreshRegisterButton() {
        // Submit is enabled only with at least 11 phone characters and 4 code characters. The
        // password is not checked here; submitPasswordReset checks it.
        if (etPhone.getText().toString().length() < 11 || etSms.getText().toString().length() < 4) {
            //字段没填写完 注册按钮不能点击
            codeRegister.setEnabled(false);
            //禁止状态下背景
            codeRegister.setBackgroundResource(R.drawable.bg_btn_solid1);
        } else {
            codeRegister.setEnabled(true);
            //可点击背景
            codeRegister.setBackgroundResource(R.drawable.bg_btn_solid2);
        }
    }
    /**
     * All three fields are trimmed first. An empty phone or password shows a message and sends
     * nothing. The code is not checked here, only by the button's 4-character gate.
     */
    private void submitPasswordReset() {
        String code = etSms.getText().toString().trim();
        // Stored in the field rather than a local, because the result callbacks later save this
        // value as the session phone.
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号码");
            return;
        }
        String password = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showMessage("请输入新密码");
            return;
        }
        // Sends the trimmed code as entered. The outcome arrives in onPasswordResetResult.
        presenter.resetPassword(phone, code, password);
    }

    /**
     * 获取渠道信息
     */
    private String resolveChannelCode() {
        // Matching is case-insensitive. A null channel sets "0", and a name not listed leaves the
        // previous channelCode unchanged.
        channelName = ChannelReader.getChannel(this
                .getApplicationContext());
        if (channelName == null) {
            channelCode = "0";
        } else if (channelName.equalsIgnoreCase("Zalronix")) {
            channelCode = "1";
        } else if (channelName.equalsIgnoreCase("Qh360")) {
            channelCode = "2";
        } else if (channelName.equalsIgnoreCase("Yyb")) {
            channelCode = "3";
        } else if (channelName.equalsIgnoreCase("Baidu")) {
            channelCode = "4";
        } else if (channelName.equalsIgnoreCase("Wdj")) {
            channelCode = "5";
        } else if (channelName.equalsIgnoreCase("Huawei")) {
            channelCode = "6";
        } else if (channelName.equalsIgnoreCase("Xiaomi")) {
            channelCode = "7";
        } else if (channelName.equalsIgnoreCase("Meizu")) {
            channelCode = "8";
        } else if (channelName.equalsIgnoreCase("Samsungapps")) {
            channelCode = "9";
        } else if (channelName.equalsIgnoreCase("Oppo")) {
            channelCode = "10";
        } else if (channelName.equalsIgnoreCase("Vivo")) {
            channelCode = "11";
        } else if (channelName.equalsIgnoreCase("Anzhi")) {
            channelCode = "12";
        } else if (channelName.equalsIgnoreCase("mumayi")) {
            channelCode = "13";
        } else if (channelName.equalsIgnoreCase("lianxiang")) {
            channelCode = "14";
        } else if (channelName.equalsIgnoreCase("sougou")) {
            channelCode = "16";
        }
        return channelCode;
    }

    /**
     * Called by the generated binding for these five views, each through a debouncing listener.
     */
    @OnClick({R.id.code_register, R.id.Count_down_time, R.id.code_iamge, R.id.ivSee, R.id.ivNoSee})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_register:
                // Records an analytics event before validation, so the event is logged even when
                // validation stops the submit.
                MobclickAgent.onEvent(this, "code_register");
                submitPasswordReset();
                break;
            case R.id.code_iamge:
                // Closes the screen without touching any stored state.
                finish();
                break;
            case R.id.ivNoSee:
                ivNoSee.setVisibility(View.GONE);
                ivSee.setVisibility(View.VISIBLE);

                // The two eye icons swap visibility so only one shows at a time, and each click
                // sets the matching password masking.
                AppUtils.setPasswordVisible(etPwd, false);
                break;
            case R.id.ivSee:
                ivNoSee.setVisibility(View.VISIBLE);
                ivSee.setVisibility(View.GONE);

                AppUtils.setPasswordVisible(etPwd, true);
                break;
            case R.id.Count_down_time:
                // Sends the phone trimmed. The result comes back through onSendCodeResult.
                presenter.sendPhoneCode("","",etPhone.getText().toString().trim(),"0");
                break;
        }
    }

    @Override
    public void onSendCodeResult(ZYPhoneCodeBean resultData) {
        // A code of 1 means the SMS was sent. Only then does the countdown start, so after a
        // failure the view stays clickable for a retry.
        if (1 == resultData.getCode()) {
            ToastUtils.show("验证码已发送");
            countDownTimer.start();
        } else {
            ToastUtils.show(resultData.getMessage());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they cannot update views after the activity is destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void onLoginResult(ZYLoginBean resultData) {
        if (1 == resultData.getCode()) {
            //记录成功登录的手机号
            preferencesEditor.putString("phoneNumber", phone);
            // commit writes synchronously, so the number is on disk before the screen switches.
            preferencesEditor.commit();
            AppConfig.setNeedLogin(false);
            SpUtils.put(this,"Mobile",phone);
            SpUtils.put(this,"LoginCount",resultData.getResultData().getLoginCount());
            SpUtils.put(this,"AuthKey",resultData.getResultData().getAuthKey());
            SpUtils.put(this,"Switch", false);
            // The group id is turned into a string once, and the same text goes to both SpUtils
            // and UserSession.
            String userGroupId = resultData.getResultData().getUserGroupId()+"";
            SpUtils.put(this,"UserGroupId",userGroupId);
            SpUtils.put(this,"Record", true);
            SpUtils.put(this,"MoKaoDialog",true);
            UserSession.setAuthKey(resultData.getResultData().getAuthKey());
            UserSession.setUserGroupId(userGroupId);
            UserSession.setMobile(phone);
            // The login broadcast goes out before MainActivity starts and this screen finishes.
            sendBroadcast(new Intent("com.zalronix.login.success"));
            Intent intent = new Intent(ZYFindPassWorldActivity.this, MainActivity.class);
            // The extra key_newuser is always true on this path.
            intent.putExtra("key_newuser", true);
            startActivity(intent);
            finish();
        } else {
            // The failure text comes from getErrMsg here, whereas the other two callbacks use
            // getMessage.
            ToastUtils.show(resultData.getErrMsg());
        }
    }

    @Override
    public void onPasswordResetResult(ZYPassWorldBean resultData) {
        // On success, stores the reply's session for FirstInfoAlterActivity, moves there and closes
        // this screen. On failure, the screen stays open so the user can retry.
        if (1 == resultData.getCode()) {
            ToastUtils.show("密码找回成功");
            // The auth key and group id come from this reply, and the phone comes from the last
            // submit.
            UserSession.setAuthKey(resultData.getResultData().getAuthKey());
            UserSession.setUserGroupId(resultData.getResultData().getUserGroupId() + "");
            UserSession.setMobile(phone);
            startActivity(new Intent(mContext, FirstInfoAlterActivity.class));
            finish();
        } else {
            ToastUtils.show(resultData.getMessage());
        }
    }
}
