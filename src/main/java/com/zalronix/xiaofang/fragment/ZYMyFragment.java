package com.zalronix.xiaofang.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.MyMsgCenterActivity;
import com.zalronix.xiaofang.activity.ZYFeedBackActivity;
import com.zalronix.xiaofang.activity.ZYPhoneCodeActivity;
import com.zalronix.xiaofang.config.UserSession;

/**
 * The "me" tab: the way into the user's own screens. Those that need an account ask to log in first.
 */
public class ZYMyFragment extends BaseFragment implements View.OnClickListener {

    private TextView nameText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        nameText = getView().findViewById(R.id.tv_my_name);
        int[] rows = {R.id.tv_my_name, R.id.my_message, R.id.my_feedback};
        for (int id : rows) {
            getView().findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        nameText.setText(UserSession.isLoggedIn() ? UserSession.getMobile() : "登录/注册");
    }

    @Override
    public void onClick(View v) {
        if (!UserSession.isLoggedIn()) {
            startActivity(new Intent(context, ZYPhoneCodeActivity.class));
            return;
        }
        switch (v.getId()) {
            case R.id.my_message:
                startActivity(new Intent(context, MyMsgCenterActivity.class));
                break;
            case R.id.my_feedback:
                startActivity(new Intent(context, ZYFeedBackActivity.class));
                break;
            default:
                break;
        }
    }
}
