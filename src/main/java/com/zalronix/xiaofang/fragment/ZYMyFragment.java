/*
 * Wires the me tab's rows to their screens through two parallel arrays. initView makes this
 * fragment the click listener of every row. onResume resets the name line and, for a logged-in
 * user, asks UserInfoPresenter for the profile, which comes back through showUserInfo. Clicks
 * check the session before opening anything.
 */
package com.zalronix.xiaofang.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.MyMsgCenterActivity;
import com.zalronix.xiaofang.activity.YouHuiQuanActivity;
import com.zalronix.xiaofang.activity.ZYAddressListActivity;
import com.zalronix.xiaofang.activity.ZYCacheActivity;
import com.zalronix.xiaofang.activity.ZYConsultationCollectionActivity;
import com.zalronix.xiaofang.activity.ZYFeedBackActivity;
import com.zalronix.xiaofang.activity.ZYMyOrderActivity;
import com.zalronix.xiaofang.activity.ZYPersonalDataActivity;
import com.zalronix.xiaofang.activity.ZYPhoneCodeActivity;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.UserInfoContract;
import com.zalronix.xiaofang.httpbean.StudyInfoBean;
import com.zalronix.xiaofang.httpbean.ZYGetUserInfo;
import com.zalronix.xiaofang.httpbean.ZYMessageList;
import com.zalronix.xiaofang.presenter.UserInfoPresenter;

import java.util.List;

/**
 * The "me" tab: the way into the user's own screens. Each needs an account, so a logged-out user is asked to
 * log in first.
 */
public class ZYMyFragment extends BaseFragment implements View.OnClickListener, UserInfoContract.UserInfoViewContract {

    /**
     * Index i of ROWS pairs with index i of SCREENS; for example, my_order at index 2 opens
     * ZYMyOrderActivity. An id added to ROWS without a class at the same index in SCREENS makes
     * its click throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] ROWS = {R.id.tv_my_name, R.id.my_message, R.id.my_order, R.id.my_coupon,
            R.id.my_address, R.id.my_collection, R.id.my_download, R.id.my_feedback};
    private static final Class<?>[] SCREENS = {ZYPersonalDataActivity.class, MyMsgCenterActivity.class,
            ZYMyOrderActivity.class, YouHuiQuanActivity.class, ZYAddressListActivity.class,
            ZYConsultationCollectionActivity.class, ZYCacheActivity.class, ZYFeedBackActivity.class};

    private TextView nameText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        // The name line is also a click target, because its id is the first entry in ROWS.
        nameText = getView().findViewById(R.id.tv_my_name);
        for (int id : ROWS) {
            getView().findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting on every resume makes a logged-out user see the placeholder. For a logged-in
        // user, the text is replaced when showUserInfo arrives.
        nameText.setText("登录/注册");
        if (UserSession.isLoggedIn()) {
            new UserInfoPresenter(this).loadUserInfo();
        }
    }

    @Override
    public void showUserInfo(ZYGetUserInfo userInfo) {
        ZYGetUserInfo.DataBean user = userInfo.getData();
        // String concatenation prints a null nickname or mobile as "null".
        nameText.setText(user.getNickName() + "\n" + user.getMobile());
    }

    /**
     * The message list and study info callbacks are left empty on this tab.
     */
    @Override
    public void showMessageList(List<ZYMessageList.DataBean> messages) {
    }

    @Override
    public void showStudyInfo(StudyInfoBean studyInfo) {
    }

    @Override
    public void onClick(View v) {
        // A logged-out user is sent to login from every row, including the name line.
        if (!UserSession.isLoggedIn()) {
            startActivity(new Intent(context, ZYPhoneCodeActivity.class));
            return;
        }
        // The loop does not break, so each matching id opens its screen; with distinct ids that is
        // at most one.
        for (int i = 0; i < ROWS.length; i++) {
            if (ROWS[i] == v.getId()) {
                startActivity(new Intent(context, SCREENS[i]));
            }
        }
    }
}
