/*
 * Reuses the course page layout with its tab row hidden, and fills the content area with a
 * CourseItemFragment for the exam id from UserSession.
 */
package com.zalronix.xiaofang.activity;

import android.view.View;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.fragment.CourseItemFragment;

/**
 * 备考福利: the courses and live classes on offer (CourseItemFragment), to pick one to buy.
 */
public class BeiKaoActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_page;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tvPageTitle)).setText("备考福利");
        // The tabs are hidden because this screen shows a single list.
        findViewById(R.id.tabPage).setVisibility(View.GONE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragment is added in initData, so each onCreate adds it once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContent, CourseItemFragment.newInstance(String.valueOf(UserSession.getExamId())))
                .commit();
    }
}
