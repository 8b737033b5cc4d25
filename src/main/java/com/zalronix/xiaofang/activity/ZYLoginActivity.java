package com.zalronix.xiaofang.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.config.AppConfig;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.LoginContract;
import com.zalronix.xiaofang.httpbean.ZYLoginBean;
import com.zalronix.xiaofang.presenter.LoginPresenter;
import com.zalronix.xiaofang.utils.SpUtils;

/**
 * Log in with the phone number and password; the session is kept as the code login keeps it.
 */
public class ZYLoginActivity extends FullScreenBaseActivity implements LoginContract.LoginView, View.OnClickListener {

    private EditText etPhone;
    private EditText etPwd;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        etPhone = findViewById(R.id.etPhone);
        etPwd = findViewById(R.id.etPwd);
        findViewById(R.id.code_register).setOnClickListener(this);
        findViewById(R.id.tv_find_pwd).setOnClickListener(this);
        findViewById(R.id.code_iamge).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.code_register:
                phone = etPhone.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入手机号码");
                } else if (TextUtils.isEmpty(pwd)) {
                    showMessage("请输入密码");
                } else {
                    new LoginPresenter(this).requestLogin(this, phone, pwd, "", "1", "1");
                }
                break;
            case R.id.tv_find_pwd:
                startActivity(new Intent(this, ZYFindPassWorldActivity.class));
                break;
            case R.id.code_iamge:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDataLoaded(Object data) {
        ZYLoginBean bean = (ZYLoginBean) data;
        if (1 != bean.getCode()) {
            showToast(bean.getErrMsg());
            return;
        }
        ZYLoginBean.DataBean session = bean.getResultData();
        String userGroupId = session.getUserGroupId() + "";
        SpUtils.put(this, "Mobile", phone);
        SpUtils.put(this, "AuthKey", session.getAuthKey());
        SpUtils.put(this, "UserGroupId", userGroupId);
        AppConfig.setSwitch(false);
        UserSession.setAuthKey(session.getAuthKey());
        UserSession.setUserGroupId(userGroupId);
        UserSession.setMobile(phone);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("key_newuser", true);
        startActivity(intent);
        finish();
    }
}
