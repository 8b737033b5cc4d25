package com.zalronix.xiaofang.activity;

import android.view.View;

import com.zalronix.xiaofang.R;

/**
 * 模考说明: the rules of the mock contests, a static page.
 */
public class ZYMoKaoDescActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_mokao_desc;
    }

    @Override
    public void initData() {
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
