/*
 * Pairs two history fragments, for paper types "1,2" and "3,4", with a sliding tab bar and keeps
 * one editMode flag for the screen. The title's right button toggles it through setEditMode, which
 * turns it on only when the current fragment has data; a page change while editing turns editing
 * off on the page just left and on the screen.
 */
package com.zalronix.xiaofang.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.flycotablayout.SlidingTabLayout;
import com.zalronix.xiaofang.fragment.ZYTestHistoryFragment;

import java.util.ArrayList;

/**
 * 做题记录: the papers the user took, as chapter practice ("练习", paper types 1 and 2) and
 * papers ("试卷", types 3 and 4). 编辑 switches the shown tab to choosing records to delete.
 */
public class ZYHistoricalTestActivity extends BaseActivity {

    private final String[] tabTitles = {"练习", "试卷"};
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPager vpMode;
    private TextView tvEdit;
    private boolean editMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_historical_test;
    }

    @Override
    public void initData() {
        // Falls back to subject 196 when the launching intent carries no subject id.
        int subjectId = getIntent().getIntExtra("key_subject_id", 196);
        fragments.add(ZYTestHistoryFragment.newInstance(subjectId, "1,2"));
        fragments.add(ZYTestHistoryFragment.newInstance(subjectId, "3,4"));
        vpMode = findViewById(R.id.vpMode);
        SlidingTabLayout slTab = findViewById(R.id.slTab);
        slTab.setViewPager(vpMode, tabTitles, this, fragments, 0);
        // Only the first tab's title is made bold here.
        slTab.getTitleView(0).getPaint().setFakeBoldText(true);
        tvEdit = findViewById(R.id.top_title_right);
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditMode(!editMode);
            }
        });
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Leaving a tab ends its editing.
        vpMode.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (editMode) {
                    ((ZYTestHistoryFragment) fragments.get(1 - position)).setEditMode(false);
                    // vpMode already shows the new page, so this clears the new page's edit state
                    // and resets the button text to 编辑.
                    setEditMode(false);
                }
            }
        });
    }

    public void setEditMode(boolean edit) {
        ZYTestHistoryFragment current = (ZYTestHistoryFragment) fragments.get(vpMode.getCurrentItem());
        // Turning editing off is never refused; only turning it on needs records, and then
        // editMode and the button stay unchanged.
        if (edit && !current.hasData()) {
            showToast("暂无可编辑的记录");
            return;
        }
        editMode = edit;
        current.setEditMode(edit);
        tvEdit.setText(edit ? "完成" : "编辑");
    }
}
