/*
 * Fetches the course's lessons through PlaybackPresenter, which reports back to showResult, then
 * plays the first lesson and fills flContent with one of two tabs, the catalogue or the related
 * material. Lesson picks arrive as VideoEvent on the EventBus. playLesson marks the chosen lesson,
 * tells subscribers through VideoEvent2, rebuilds the related fragment and loads the lesson's
 * three quality addresses and its cast address into the ZPlayer. The activity forwards its pause,
 * resume and destroy to the player.
 */
package com.zalronix.xiaofang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.edge.pcdn.PcdnManager;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.ZPlayer;
import com.zalronix.xiaofang.config.AppConfig;
import com.zalronix.xiaofang.contract.PlaybackContract;
import com.zalronix.xiaofang.fragment.PlayCourseCatalogueFragment;
import com.zalronix.xiaofang.fragment.PlayRelatedDataFragment;
import com.zalronix.xiaofang.httpbean.ZYPlayLuBoBean;
import com.zalronix.xiaofang.httpbean.event.VideoEvent;
import com.zalronix.xiaofang.httpbean.event.VideoEvent2;
import com.zalronix.xiaofang.presenter.PlaybackPresenter;
import com.zalronix.xiaofang.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * A bought course: its lessons (catalogue) and each lesson's exercises, and the player. The server
 * gives the lessons only to a user who bought the course; anyone else is told so and sent back.
 */
public class AlreadyBugActivity extends BaseActivity implements PlaybackContract.View {

    private ZPlayer player;
    private TabLayout tabs;
    /**
     * Null until showResult succeeds; each entry's recod flag marks the lesson playing.
     */
    private List<ZYPlayLuBoBean.DataBean> lessons;
    private Fragment catalogue;
    /**
     * Rebuilt for every lesson, so this tab always shows the current lesson's material.
     */
    private Fragment related;
    private String paperName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_page;
    }

    @Override
    public void initData() {
        paperName = getIntent().getStringExtra("key_paper_name");
        ((TextView) findViewById(R.id.tvPageTitle)).setText(paperName);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        player = findViewById(R.id.already_player);
        // The top bar is hidden, but with gestures on, a tap on the picture shows both bars; with
        // auto-play, every play() starts at once.
        player.setShowTopBar(false).setSupportGesture(true).setScaleType("fitXY").setAutoPlay(true);
        tabs = findViewById(R.id.tabPage);
        tabs.addTab(tabs.newTab().setText("课程目录"), true);
        tabs.addTab(tabs.newTab().setText("相关资料"), false);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // show skips a null fragment, so a tab tapped before the result arrives shows
                // nothing.
                show(tab.getPosition() == 0 ? catalogue : related);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Registered before the fetch so catalogue picks reach onVideoEvent; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        new PlaybackPresenter(this).fetchPlayback(getIntent().getStringExtra("key_package_id"), "", "1", "1083");
    }

    @Override
    public void showResult(ZYPlayLuBoBean bean) {
        // Success needs code 1 and at least one lesson. Otherwise the server's message, or a fixed
        // text when there is no bean, is shown and the screen closes.
        if (bean == null || 1 != bean.getCode() || bean.getData() == null || bean.getData().isEmpty()) {
            ToastUtils.show(bean == null ? "暂无数据" : bean.getMessage());
            finish();
            return;
        }
        lessons = bean.getData();
        catalogue = PlayCourseCatalogueFragment.newInstance(lessons);
        playLesson(0);
    }

    /** A lesson picked in the catalogue. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(VideoEvent event) {
        playLesson(event.getPosition());
    }

    private void playLesson(int position) {
        for (int i = 0; i < lessons.size(); i++) {
            // Afterwards exactly one lesson, the chosen one, has the flag set.
            lessons.get(i).setRecod(i == position);
        }
        // Posted after the flags change, so subscribers read the new state.
        EventBus.getDefault().post(new VideoEvent2());
        ZYPlayLuBoBean.DataBean lesson = lessons.get(position);
        related = PlayRelatedDataFragment.newInstance(lesson.getLessonId() + "", paperName);
        // Keeps whichever tab is selected; for the first lesson this is the catalogue.
        show(tabs.getSelectedTabPosition() == 0 ? catalogue : related);
        String host = AppConfig.getScheme() + "://" + AppConfig.getHost() + "/";
        String low = PcdnManager.PCDNAddress("vod", host + lesson.getTsTopUrl() + "/low.m3u8");
        player.setHighUrl(PcdnManager.PCDNAddress("vod", host + lesson.getHighPath()));
        // Slot 2, labelled as the top quality, gets the lesson's getMidPath address.
        player.setSuperURL(PcdnManager.PCDNAddress("vod", host + lesson.getMidPath()));
        // The cast receiver gets the plain low stream without PcdnManager.
        player.setTpUrl(host + lesson.getTsTopUrl() + "/low.m3u8");
        // Set before play so that play's match with urls[0] resets the label to the first quality.
        player.setUrl(low);
        player.setVisibility(View.VISIBLE);
        player.setTitle(lesson.getLessonName()).play(low, 0);
    }

    private void show(Fragment fragment) {
        if (fragment != null) {
            // commitAllowingStateLoss lets a result that arrives after the state is saved still
            // switch the fragment without throwing.
            getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no lesson event reaches a player that is being stopped.
        EventBus.getDefault().unregister(this);
        player.onDestroy();
        super.onDestroy();
    }
}
