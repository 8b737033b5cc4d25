/*
 * Lists three subject rows. Tapping one opens a download screen for that subject, but only when
 * AppUtils.isAvailable passes for the host activity. The state string given to newInstance picks
 * the screen: the exact value checked in openSubject goes to the finished-downloads activity, and
 * any other value goes to the in-progress one. The subject id, name and state travel as intent
 * extras.
 */
package com.zalronix.xiaofang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYDownDoneActivity;
import com.zalronix.xiaofang.activity.ZYDownIngActivity;
import com.zalronix.xiaofang.utils.AppUtils;

public class ZYCacheFragment extends BaseFragment {

    @BindView(R.id.rl_anli)
    RelativeLayout rl_anli;
    @BindView(R.id.rl_jishu)
    RelativeLayout rl_jishu;
    @BindView(R.id.rl_zonghe)
    RelativeLayout rl_zonghe;
    /**
     * Reused by each openSubject call; it holds only the last intent started.
     */
    private Intent intent;

    public static ZYCacheFragment newInstance(String state) {
        Bundle b = new Bundle();
        ZYCacheFragment fragment = new ZYCacheFragment();
        b.putString("state", state);
        fragment.setArguments(b);
        return fragment;
    }

    private String getState() {
        assert getArguments() != null;
        return getArguments().getString("state");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cache;
    }

    @Override
    public void initData() {
        // mActivity is reassigned from getActivity here, before any click can use it.
        mActivity = getActivity();

    }

    /**
     * All three rows go through this one method, which tells them apart by view id.
     */
    @OnClick({R.id.rl_jishu, R.id.rl_anli, R.id.rl_zonghe})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_anli://案例分析
                if (AppUtils.isAvailable(mActivity)) {
                    openSubject(198, "案例分析", getState());
                }
                break;
            case R.id.rl_jishu://技术实务
                if (AppUtils.isAvailable(mActivity)) {
                    openSubject(196, "技术实务", getState());
                }
                break;
            case R.id.rl_zonghe://综合能力
                if (AppUtils.isAvailable(mActivity)) {
                    openSubject(197, "综合能力", getState());
                }
                break;
        }
    }


    private void openSubject(int subject, String subjectName, String state) {
        // TextUtils.equals accepts null, so a missing state picks the in-progress screen without
        // throwing.
        if (TextUtils.equals("已完成", state)) {
            intent = new Intent(getActivity(), ZYDownDoneActivity.class);
        } else {
            intent = new Intent(getActivity(), ZYDownIngActivity.class);
        }

        intent.putExtra("subject", subject);
        intent.putExtra("state", state);
        intent.putExtra("subjectName", subjectName);
        startActivity(intent);
    }
}
