/*
 * Shows the user's collected questions for one subject as two swipeable tabs. Each tab is a
 * MyCollectionandErrorFragment built with the same subject id and a different second argument.
 * initData reads the subject id from the intent, builds the fragment list in the same order as the
 * tab titles and hands both to the tab layout, which drives the ViewPager.
 */
package com.zalronix.xiaofang.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.config.ExamConstants;
import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.flycotablayout.SlidingTabLayout;
import com.zalronix.xiaofang.fragment.MyCollectionandErrorFragment;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;

import java.util.ArrayList;

/**
 * 试题收藏界面，用于展示与操作试题收藏界面对应的业务逻辑。
 */
public class ZYTestCollectionActivity extends BaseActivity implements ActivityContract {

    @BindView(R.id.vpMode)
    ViewPager vpMode;
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    /**
     * The order must match the fragments list: title i labels fragment i.
     */
    private String[] tabTitles = new String[]{"练习","试卷"};
    private ArrayList<Fragment> fragments;

    private int subjectId;

    @Override
    public void initData() {
        ZYApplicationLike.getInstance().addActivity(this);
        fragments = new ArrayList<>();
        Intent intent = getIntent();
        // Falls back to 196 when the starting intent carries no subject id.
        subjectId = intent.getIntExtra("key_subject_id", 196);
        fragments.add(MyCollectionandErrorFragment.newInstance(0, 0, subjectId));
        fragments.add(MyCollectionandErrorFragment.newInstance(0, 1, subjectId));
        // The last argument makes tab 0 the starting page; the next line makes only that tab's
        // title bold.
        slTab.setViewPager(vpMode, tabTitles, this, fragments, 0);
        //加粗
        slTab.getTitleView(0).getPaint().setFakeBoldText(true);
    }



    @OnClick(R.id.activity_collection_test_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_collection_test_back://返回按钮
                this.finish();
                break;
        }
    }

    /**
     * Opens ZYDatiActivity in collection mode for this subject, passing fixed values for the paper
     * id, paper name, mode, clear flag and index flag.
     */
    private void startDati() {
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_subject_type", ExamConstants.TYPE_COLLECTION);//跳转类型
        intent.putExtra("key_paper_id", 1);//试卷id
        intent.putExtra("key_paper_name", "");//试卷名称
        intent.putExtra("key_subject_id", subjectId);//科目id
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_clear", 1);
        intent.putExtra("key_isIndex", "0");
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.acticity_collection_test;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
