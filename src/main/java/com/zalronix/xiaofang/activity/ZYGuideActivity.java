package com.zalronix.xiaofang.activity;

import android.content.Intent;
import android.view.View;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.utils.SpUtils;

/**
 * The way from the splash to the home screen: a new user sees the guide page once, later starts go straight on.
 */
public class ZYGuideActivity extends FullScreenBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {
        if ((boolean) SpUtils.get(this, "guideShown", false)) {
            openHome();
            return;
        }
        findViewById(R.id.guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtils.put(ZYGuideActivity.this, "guideShown", true);
                openHome();
            }
        });
    }

    private void openHome() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
