/*
 * Sets the password for a phone number passed in the intent and submits it as a registration
 * through RegisterPresenter. Typing updates the clear icon and enables the submit button only for
 * a trimmed length of 6 to 16. Submitting sends the phone, password, device brand and a numeric
 * channel code mapped from the install channel name. The presenter calls showResult. On code 1 it
 * stores the login data in preferences, UserSession and AppConfig, broadcasts a login-success
 * action and opens FirstInfoAlterActivity. Any other code shows the server's message.
 */
package com.zalronix.xiaofang.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Editable;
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
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.ZYRegisterBean;
import com.zalronix.xiaofang.presenter.RegisterPresenter;
import com.zalronix.xiaofang.contract.RegisterContract;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.SpUtils;

public class ZYSetPassWorldActivity extends FullScreenBaseActivity implements RegisterContract.RegisterView {


    @BindView(R.id.etPwd)
    EditText etPwd;



    @BindView(R.id.ivClearPwd)
    ImageView icClearPwd;

    @BindView(R.id.code_register)
    TextView codeRegister;

    @BindView(R.id.code_iamge)
    ImageView codeIamge;

    @BindView(R.id.activity_code_tv)
    TextView mTvTitle;
    @BindView(R.id.ivNoSee)
    ImageView ivNoSee;
    @BindView(R.id.ivSee)
    ImageView ivSee;

    private RegisterPresenter registerPresenter;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private String phone;
    private String password;
    private String channel;
    /**
     * Holds the last channel code that resolveChannelCode produced. It starts at "0", which is
     * also what a null channel gives.
     */
    private String channelCode = "0";
    private String brand = Build.BRAND;


    @Override
    public int getLayoutId() {
        return R.layout.activity_passworld;
    }

    @Override
    public void initData() {
        ZYApplicationLike.getInstance().addActivity(this);
        // Preferences opened under the name "PHONE"; the login data in showResult is written
        // through SpUtils instead.
        prefs = getSharedPreferences("PHONE", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        registerPresenter = new RegisterPresenter(this);
        mTvTitle.setText("设置密码");
        codeRegister.setText("确定");
        Intent intent = getIntent();
        // The phone number to register comes from the starting activity. It is kept as a field for
        // submitRegister and showResult.
        phone = intent.getStringExtra("phone");
        bindListeners();

    }

    private void bindListeners() {
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only when the field holds more than whitespace, so "   "
                // still hides it.
                if (etPwd.getText().toString().trim().isEmpty()) {
                    icClearPwd.setVisibility(View.GONE);
                } else {
                    icClearPwd.setVisibility(View.VISIBLE);
                }
                updateSubmitState();
            }
        });
        icClearPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged again, which hides this icon and
                // disables submit.
                etPwd.setText("");
            }
        });
    }

    private void updateSubmitState() {

        // Submit is enabled for 6 to 16 characters, counted after trimming. For example, "abcde"
        // (5) is disabled, "abcdef" (6) is enabled, and 17 characters are disabled.
        if (etPwd.getText().toString().trim().length() >=6 && etPwd.getText().toString().trim().length() <= 16) {
            codeRegister.setEnabled(true);
            codeRegister.setBackgroundResource(R.drawable.bg_btn_solid2);
        } else {
            codeRegister.setEnabled(false);
            codeRegister.setBackgroundResource(R.drawable.bg_btn_solid1);
        }


    }

    private void submitRegister() {
        // The same trimmed text that updateSubmitState measured is what gets sent.
        password = etPwd.getText().toString().trim();
        // The result comes back asynchronously through showResult.
        registerPresenter.register(phone, "", password, "9", Build.BRAND, "", "", resolveChannelCode());
    }

    // 把渠道名映射为上报的渠道编号
    private String resolveChannelCode() {
        channel = ChannelReader.getChannel(getApplicationContext());

        // A null channel gives "0". A name that matches none of the branches leaves channelCode as
        // it was, which is "0" unless an earlier call changed it.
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
        return channelCode;
    }

    @OnClick({R.id.ivSee,R.id.ivClearPwd, R.id.ivNoSee,R.id.code_iamge, R.id.code_register})
    public void onClick(View view) {
        switch (view.getId()) {
            // The two eye icons are swapped in place: the one tapped hides and the other shows,
            // while the field's password masking is toggled to match.
            case R.id.ivNoSee:
                ivNoSee.setVisibility(View.GONE);
                ivSee.setVisibility(View.VISIBLE);
                AppUtils.setPasswordVisible(etPwd, false);
                break;
            case R.id.ivSee:
                ivNoSee.setVisibility(View.VISIBLE);
                ivSee.setVisibility(View.GONE);
                AppUtils.setPasswordVisible(etPwd, true);
                break;
            // The back image only closes this screen; nothing is saved.
            case R.id.code_iamge:
                finish();
                break;
            case R.id.code_register:
                // The analytics event is logged before submitting, so it is counted on every tap,
                // whatever the outcome.
                MobclickAgent.onEvent(this, "code_register");
                submitRegister();

                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showResult(ZYRegisterBean zyRegisterBean) {
        // Code 1 means success; any other code shows the server message and keeps the user on this
        // screen.
        if (1 == zyRegisterBean.getCode()) {
            SpUtils.put(ZYSetPassWorldActivity.this, "Mobile", phone);
            SpUtils.put(ZYSetPassWorldActivity.this,"LoginCount",1);
            SpUtils.put(ZYSetPassWorldActivity.this, "AuthKey", zyRegisterBean.getData().getAuthKey());
            SpUtils.put(ZYSetPassWorldActivity.this, "Switch", false);
            // The numeric group id is turned into a string once. The same text goes to AppConfig,
            // UserSession and the "UserGroupId" preference.
            String userGroupId = zyRegisterBean.getData().getUserGroupId() + "";
            AppConfig.setUserGroupId(userGroupId);
            UserSession.setAuthKey(zyRegisterBean.getData().getAuthKey());

            UserSession.setUserGroupId(userGroupId);
            UserSession.setMobile(phone);
            // The login-success broadcast goes out after the auth key, group id and mobile are set
            // in UserSession.
            sendBroadcast(new Intent("com.zalronix.login.success"));
            SpUtils.put(this,"UserGroupId",userGroupId);
            SpUtils.put(ZYSetPassWorldActivity.this, "yhq", true);
            // FirstInfoAlterActivity is started without finishing this activity, so it stays on
            // the back stack.
            Intent intent = new Intent(ZYSetPassWorldActivity.this, FirstInfoAlterActivity.class);
            startActivity(intent);
        } else {
            showMessage(zyRegisterBean.getMessage());
        }
    }

    @Override
    public void onNoData(Object data) {

    }

    @Override
    public void onNoDataWithMessage(Object data,Object o) {

    }

}
