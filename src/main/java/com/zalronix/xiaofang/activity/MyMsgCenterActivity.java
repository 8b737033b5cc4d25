/*
 * Shows unread-message badges for three message categories and opens ZYMessageCenterActivity for
 * the chosen one. MsgCountPresenter.getMsgCount runs in initData and again in onRestart, so the
 * badges refresh whenever the user comes back to this screen. Counts arrive in onDataLoaded, which
 * sends each item's type id, 1, 2 or 3, to tvNotice, tvNotice2 or tvNotice3. onClick passes the
 * same numbering to the next screen as msgType.
 */
package com.zalronix.xiaofang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.MsgCountBean;
import com.zalronix.xiaofang.presenter.MsgCountPresenter;
import com.zalronix.xiaofang.utils.AppUtils;

public class MyMsgCenterActivity extends BaseActivity {

    /**
     * Badges for message types 1, 2 and 3, in that order.
     */
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.tvNotice2)
    TextView tvNotice2;
    @BindView(R.id.tvNotice3)
    TextView tvNotice3;
    private MsgCountPresenter msgPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_msg_center;
    }

    @Override
    public void initData() {
        ZYApplicationLike.getInstance().addActivity(this);
        // The presenter is kept in a field so onRestart can ask for the counts again.
        msgPresenter = new MsgCountPresenter(this);
        msgPresenter.getMsgCount();
    }

    @Override
    public void onDataLoaded(Object body) {
        // A null response leaves every badge as it is.
        if (body == null) {
            return;
        }
        MsgCountBean msgCountBean = (MsgCountBean) body;
        // A null or empty list changes nothing, and a type missing from the list keeps its current
        // badge state.
        if (AppUtils.isNotEmptyList(msgCountBean.getData())) {
            for (int i = 0; i < msgCountBean.getData().size(); i++) {
                if (AppUtils.isNotEmpty(msgCountBean.getData().get(i).getXiaoXiTypeId() + "")) {
                    // Type ids other than 1 to 3 are ignored; when a type appears twice, the later
                    // item decides the badge.
                    switch (msgCountBean.getData().get(i).getXiaoXiTypeId()) {
                        case 1:
                            // A non-zero count is shown as text, and zero hides the badge; for
                            // example, messageNum 4 shows "4".
                            if (AppUtils.isNotEmpty(msgCountBean.getData().get(i).getMessageNum() + "") && msgCountBean.getData().get(i).getMessageNum() != 0) {
                                tvNotice.setText(msgCountBean.getData().get(i).getMessageNum() + "");
                                tvNotice.setVisibility(View.VISIBLE);
                            } else {
                                tvNotice.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            if (AppUtils.isNotEmpty(msgCountBean.getData().get(i).getMessageNum() + "") && msgCountBean.getData().get(i).getMessageNum() != 0) {
                                tvNotice2.setText(msgCountBean.getData().get(i).getMessageNum() + "");
                                tvNotice2.setVisibility(View.VISIBLE);
                            } else {
                                tvNotice2.setVisibility(View.GONE);
                            }
                            break;
                        case 3:
                            if (AppUtils.isNotEmpty(msgCountBean.getData().get(i).getMessageNum() + "") && msgCountBean.getData().get(i).getMessageNum() != 0) {
                                tvNotice3.setText(msgCountBean.getData().get(i).getMessageNum() + "");
                                tvNotice3.setVisibility(View.VISIBLE);
                            } else {
                                tvNotice3.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onRequestFinished(Object data, Object tag) {

    }

    /**
     * Back finishes before any intent is built. msgType uses the same 1 to 3 numbering as the
     * badge type ids in onDataLoaded.
     */
    @OnClick({R.id.rlMsgNotice, R.id.rlMsgArticle, R.id.rlHuoDong, R.id.top_title_back})
    public void onClick(View view) {
        if (view.getId() == R.id.top_title_back) {
            finish();
            return;
        }
        // One intent serves all three rows; only the msgType extra differs.
        Intent intent = new Intent(context, ZYMessageCenterActivity.class);
        switch (view.getId()) {
            case R.id.rlMsgNotice:
                intent.putExtra("msgType", 1);
                break;
            case R.id.rlMsgArticle:
                intent.putExtra("msgType", 2);
                break;
            case R.id.rlHuoDong:
                intent.putExtra("msgType", 3);
                break;
        }
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetching again here updates the badges after the user returns from another activity.
        msgPresenter.getMsgCount();
    }
}
