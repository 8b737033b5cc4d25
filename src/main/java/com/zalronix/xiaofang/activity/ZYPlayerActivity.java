/*
 * Plays a downloaded video in a full-screen player and resumes it from where it was last stopped.
 * initData finds the cached item for the serverId extra, uses that item's key to read a saved
 * position from preferences, configures the player and starts it only when both the path and title
 * extras are present. onStop writes the position and duration back under keys derived from the
 * same key, so the next launch can resume. The stored "Backstage" flag decides whether onResume
 * and onPause touch the player, and onDestroy releases it.
 */
package com.zalronix.xiaofang.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.ZPlayer;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.service.CacheItem;
import com.zalronix.xiaofang.service.DownloadDao;
import com.zalronix.xiaofang.utils.SpUtils;
import com.zalronix.xiaofang.utils.ToastUtils;

public class ZYPlayerActivity extends FullScreenBaseActivity {

    private int seekTarget;
    private CacheItem playRecord; //  需要播放的目标item
    private String recordKey;     //  播放进度记录的key
    private int savedPosition;    //  播放进度
    /**
     * Read once in initData; when true, onResume and onPause leave the player alone.
     */
    private boolean backstage;    //  是否转入后台
    private int serverId;
    private int playIndex;

    @BindView(R.id.downloads_player)
    ZPlayer downloadsPlayer;


    @Override
    public int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    public void initData() {
        ZYApplicationLike.getInstance().addActivity(this);
        backstage = (boolean) SpUtils.get(ZYPlayerActivity.this, "Backstage", false);
        Intent intent = this.getIntent();
        String path = intent.getStringExtra("path");
        String title = intent.getStringExtra("title");
        // Falls back to 0 when the caller passed no serverId extra.
        serverId = intent.getIntExtra("serverId", 0);
        //需要播放的视频
        playRecord = DownloadDao.findByServerId(this, serverId);

        // The item's key is the preference key that onStop writes the position under, so both
        // methods must use this same value.
        recordKey = playRecord.key;
        //尝试去读取之前的播放进度
        if ((int) SpUtils.get(ZYPlayerActivity.this, recordKey, 0) > 0) {
            //记录播放到哪里了
            savedPosition = (int) SpUtils.get(ZYPlayerActivity.this, recordKey, 0);
            ToastUtils.show("继续上一次播放");
        } else {
            savedPosition = 0;

        }
        // Auto-play is off, so playback begins only through the explicit start() call once a path
        // and title are known.
        downloadsPlayer//不自动旋转
                .setAutoRotate(false)//不显示菜单
                .setShowMenu(false)
                //不显示标题栏
                .setShowTitle(false)//填充父容器
                .setScaleType("fitXY")
                .setAutoPlay(false)
                .setHeightRange(0, downloadsPlayer.getMeasuredHeight())
                .setStartListener(new ZPlayer.PlayerStartListener() {
                    @Override
                    public void onStart() {
                        // When the player reports a start, the definition, episode-list and
                        // screen-cast controls are hidden.
                        downloadsPlayer.findControl(R.id.view_jky_play_iv_definition).setVisibility(View.GONE);//清晰度
                        downloadsPlayer.findControl(R.id.view_jky_player_anthology).setVisibility(View.GONE);//选集
                        downloadsPlayer.findControl(R.id.view_jky_play_iv_tv).setVisibility(View.GONE);//投屏
                    }
                }).setCompletionAction(new Runnable() {
            @Override
            public void run() {
            }
        }).
                setSizeListener(new ZPlayer.PlayerSizeListener() {
                    @Override
                    public void onSizeChanged(final int width, final int height) {

                    }
                }).setEventListener(new ZPlayer.PlayerEventListener() {
            @Override
            public void onEvent(final int what, final int extra) {

            }
        });
        //拿到视频的播放数据
        if (path != null && title != null) {
            // Offline mode is set before the source is given to the player.
            downloadsPlayer.setOffline(true);
            downloadsPlayer
                    .setTitle(title)
                    //设置视频资源
                    .setSource(path, savedPosition);
            //开始播放
            downloadsPlayer.start();
        } else {
            // Without a path or title no source is set and nothing plays; only the toast is shown.
            ToastUtils.show("该视频已被删除无法播放");
        }
    }

    //恢复播放
    @Override
    protected void onResume() {
        super.onResume();
        if (!backstage) {
            if (downloadsPlayer != null) {
                downloadsPlayer.resume();
            }
        }
    }

    //记录播放进度
    @Override
    protected void onStop() {
        super.onStop();
        // The position stored here is what initData reads back. The duration goes under the key
        // with "--" in front, so key "abc" stores its duration as "--abc".
        int position = downloadsPlayer.getCurrentPosition();
        SpUtils.put(ZYPlayerActivity.this, recordKey, position);
        int duration = downloadsPlayer.getDuration();
        SpUtils.put(ZYPlayerActivity.this, "--" +recordKey, duration);

    }

    //暂停播放
    @Override
    protected void onPause() {
        super.onPause();
        if (!backstage) {
            if (downloadsPlayer != null) {
                downloadsPlayer.pause();
            }
        }
    }

    //释放播放资源
    @Override
    protected void onDestroy() {
        // The player is released before the superclass tears the activity down.
        if (downloadsPlayer != null)
            downloadsPlayer.release();
        super.onDestroy();
    }
}
