/*
 * Plays the free sample lessons of one subject and lists the practice papers linked to the lesson
 * being played. initData reads the intent extras and sets up the two tabs, both list adapters and
 * the ZPlayer, then asks FreeAuditionPresenter for the lessons. onFreeAuditionsLoaded fills
 * auditionList, gives the player a matching playlist, starts lesson 0 through checkNetworkAndPlay,
 * and writes one CacheItem row per lesson on a single background thread. List clicks, player
 * selections and the popup's continue button all end in playLessonAt, which saves the outgoing
 * lesson's position, resumes the new one and requests its subjects, which arrive in onDataLoaded.
 * timerHandler counts study seconds and runs the sleep countdown, while downloadHandler passes
 * download requests to the bound ZYDownloadService.
 */
package com.zalronix.xiaofang.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.edge.pcdn.PcdnManager;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.ZPlayer;
import com.zalronix.xiaofang.adapter.PlaySubjectAdapter;
import com.zalronix.xiaofang.adapter.VideoListAdapter;
import com.zalronix.xiaofang.common.adapter.listener.OnItemClickListener;
import com.zalronix.xiaofang.config.AppConfig;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.listener.VideoSelectListener;
import com.zalronix.xiaofang.httpbean.PlaySubjectBean;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.httpbean.ZYFreeAuditionsBean;
import com.zalronix.xiaofang.httpbean.ZYPlayerListBean;
import com.zalronix.xiaofang.presenter.AddressDeletePresenter;
import com.zalronix.xiaofang.presenter.FreeAuditionPresenter;
import com.zalronix.xiaofang.presenter.LessonPlayPresenter;
import com.zalronix.xiaofang.contract.AuditionsContract;
import com.zalronix.xiaofang.contract.NetworkContract;
import com.zalronix.xiaofang.contract.DeleteContract2;
import com.zalronix.xiaofang.service.CacheItem;
import com.zalronix.xiaofang.service.DownloadDao;
import com.zalronix.xiaofang.service.ZYDownloadService;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.CheckUtils;
import com.zalronix.xiaofang.utils.NetworkUtils;
import com.zalronix.xiaofang.utils.SdCardUtils;
import com.zalronix.xiaofang.utils.SpUtils;
import com.zalronix.xiaofang.utils.StatusBarUtils;
import com.zalronix.xiaofang.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

//免费试听
public class ZYFreeAuditionsActivity extends BaseActivity implements ZPlayer.PlayerStateListener, AuditionsContract.AuditionsView, NetworkContract.NetworkListener, DeleteContract2.DeleteView {

    @BindView(R.id.free_backImage)
    ImageView freeBackImage;
    @BindView(R.id.free_recycle)
    RecyclerView freeRecycle;
    @BindView(R.id.free_relative)
    RelativeLayout freeRelative;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.free_layout)
    LinearLayout freeLayout;
    /**
     * Configured once in initData; the lifecycle, configuration and back-key callbacks below
     * forward to it after a null check, except onStop.
     */
    @BindView(R.id.view_super_player)
    ZPlayer viewSuperPlayer;
    @BindView(R.id.slTab)
    TabLayout tab;
    /**
     * Looked up by hand in initData instead of being bound.
     */
    TextView titleView;

    /**
     * Loads the lesson list, and is also told about each lesson that is played through
     * submitAudition.
     */
    private FreeAuditionPresenter lessonRecordPresenter;

    /**
     * The same list instance is handed to videoListAdapter, so rows are added in place and
     * followed by notifyDataSetChanged. Positions from the adapter and from the player's playlist
     * both index into it.
     */
    private List<ZYFreeAuditionsBean.DataBean> auditionList;

    private VideoListAdapter videoListAdapter;
    private PlaySubjectAdapter subjectAdapter;
    /**
     * Player position read just before switching lessons, so it can be stored under the outgoing
     * lesson's key.
     */
    private int currentPosition;
    private int categoryId;
    /**
     * Set from the "examId" string of a download message. saveCacheItem and DownloadDao.exists
     * read it, so rows saved before any such message use the default 0.
     */
    private int examId;
    /**
     * From extra "key_free_subjectid", default 0; used both to load the lessons and as each
     * CacheItem's categoryId.
     */
    private int subjectId;
    private String subjectName;
    private int retryCount;
    private int pageIndex;
    private int totalCount;
    private long sessionStartTime;
    private String startTimeText;
    /**
     * Holds "data", the session start time text, and "shichang", the seconds counted so far; the
     * whole object is saved under "PlayTime" on each tick.
     */
    private JSONObject playTimeJson;
    private Date startDate;
    /**
     * Read once from the "Backstage" preference; when true, onResume and onPause leave the player
     * alone.
     */
    private boolean isBackstage;
    LessonPlayPresenter lessonPlayer;
    private String shareUrl;
    private Date endDate;
    private String directoryId;

    /**
     * Seconds left on the sleep timer; set by onSleepTimerPicked and counted down by MSG_COUNTDOWN
     * ticks.
     */
    private long remainingSeconds;
    /**
     * Uploads the "PlayTime" JSON left from an earlier session; its answer arrives in
     * onTimeUploadResult.
     */
    private AddressDeletePresenter playTimePresenter;
    /**
     * Preference key of the playing lesson: the position is stored under it and the duration under
     * "--" plus the key. Null until the first playLessonAt.
     */
    private String currentLessonKey;
    /**
     * Position handed to play(); 0 means play from the start.
     */
    private int resumePosition;
    /**
     * Assigned only in onServiceConnected, so it stays null until the first binding completes.
     */
    private ZYDownloadService.DownloadBinder downloadBinder;//下载服务
    private SimpleDateFormat dateFormat;
    /**
     * One thread, so CacheItem saves run one at a time in the order they were posted, off the main
     * thread.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);

    private boolean initialized = false;
    /**
     * MSG_COUNTDOWN is timerHandler's sleep-timer tick; MSG_DOWNLOAD is the message VideoListAdapter
     * sends downloadHandler to cache a lesson.
     */
    final static public int MSG_COUNTDOWN = 2, MSG_DOWNLOAD = 4;
    /**
     * Handed to VideoListAdapter through setHandler. The Bundle carries an int "server_id" and a
     * String "examId"; Integer.parseInt throws NumberFormatException if that string is not a whole
     * number.
     */
    @SuppressLint("HandlerLeak")
    private Handler downloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DOWNLOAD:
                    Bundle data = msg.getData();
                    if (null != data) {
                        cacheLesson(data.getInt("server_id"));
                        examId = Integer.parseInt(data.getString("examId"));
                    }
                    break;
            }
        }
    };
    /**
     * Starts at 0 for each activity instance. It only advances while the message-0 loop runs,
     * which initData starts only for a logged-in user.
     */
    private int studySeconds = 0;


    //播放时长统计
    @SuppressLint("HandlerLeak")
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Clearing pending 0s before re-posting keeps a single loop alive, so an extra
                    // sendEmptyMessage(0) cannot double the counting rate.
                    timerHandler.removeMessages(0);
                    studySeconds++;
                    try {
                        playTimeJson.put("shichang", Integer.toString(studySeconds));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Saved on every tick, so a session that ends abruptly still leaves its count
                    // for the next initData to upload.
                    SpUtils.put(ZYFreeAuditionsActivity.this, "PlayTime", playTimeJson.toString());
                    timerHandler.sendEmptyMessageDelayed(0, 1000);
                    break;
                case 1:
                    // Posted from onDestroy.
                    timerHandler.removeMessages(0);
                    break;
                // Countdown. Each tick decrements remainingSeconds and re-posts after one second,
                // and the activity finishes on the tick that finds it at 0. Each non-zero
                // onSleepTimerPicked call posts another tick at once, which also decrements once;
                // a 0 posts 3, which removes the countdown. removeMessages keeps only one pending
                // tick.
                case MSG_COUNTDOWN:
                    if (remainingSeconds > 0) {
                        timerHandler.removeMessages(MSG_COUNTDOWN);
                        remainingSeconds--;
                        timerHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                    } else {
                        finish();
                    }
                    break;
                // Posted by onSleepTimerPicked(0) to cancel a running countdown.
                case 3:
                    timerHandler.removeMessages(3);
                    timerHandler.removeMessages(MSG_COUNTDOWN);
                    break;
            }
        }
    };
    /**
     * Shared with subjectAdapter; onDataLoaded clears it and refills it in place.
     */
    private ArrayList<PlaySubjectBean.DataBean> subjectList=new ArrayList<>();

    /**
     * From Lollipop on, the status bar is tinted with the theme color. Older versions make it
     * translucent and size the top_statusbar placeholder to the status bar height, showing it only
     * in portrait.
     */
    @Override
    protected void initStatusBar() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.setColor(this, R.color.colorTheme);
        } else {
            StatusBarUtils.setTranslucent(this);
            final View statusBarView = findViewById(R.id.top_statusbar);
            ViewGroup.LayoutParams lp1 = statusBarView.getLayoutParams();
            lp1.height = StatusBarUtils.getStatusBarHeight(this);
            statusBarView.setLayoutParams(lp1);
            statusBarView.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ?
                    View.VISIBLE : View.GONE);
        }
    }

    /**
     * The tabs are added before their listener is registered, so selecting the first tab here does
     * not call the listener, which needs adapters that are only created further down.
     */
    @Override
    public void initData() {
        titleView = findViewById(R.id.title_auditions);

        isBackstage = (boolean) SpUtils.get(context, "Backstage", false);

        //播放时长数据
        playTimeJson = new JSONObject();
        // A local formatter; the dateFormat field is left unset.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        startTimeText = dateFormat.format(new Date());
        try {
            playTimeJson.put("data", startTimeText);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        subjectId = getIntent().getIntExtra("key_free_subjectid", 0);
        subjectName = getIntent().getStringExtra("key_free_name");
        directoryId = getIntent().getStringExtra("key_directory_id");

        //播放时长统计
        playTimePresenter = new AddressDeletePresenter(this, this);
        // For a logged-in user, a "PlayTime" JSON left from a previous session is uploaded before
        // the new counting loop starts. The first tick overwrites that preference, whatever the
        // upload returns. Logged-out users are not timed at all.
        if (CheckUtils.isLoggedIn(context)) {
            if (!SpUtils.get(context, "PlayTime", "").equals("")) {
                playTimePresenter.uploadStudyTime((String) SpUtils.get(this, "PlayTime", ""));
            }
            timerHandler.sendEmptyMessage(0);
        }

        tab.addTab(tab.newTab().setText("课程目录"), true);
        tab.addTab(tab.newTab().setText("相关资料"), false);
        // Position 0 shows the lesson list and any other position shows the subject list. An empty
        // adapter switches the status view to empty and leaves the recycler's current adapter in
        // place.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    if(videoListAdapter.getItemCount()>0){
                        freeRecycle.setAdapter(videoListAdapter);
                        // The download handler is set again each time the lesson list is put back
                        // on screen.
                        videoListAdapter.setHandler(downloadHandler);
                        multipleStatusView.showContent();
                    }else {
                        multipleStatusView.showEmpty();
                    }
                } else {
                    if(subjectAdapter.getItemCount()>0){
                        multipleStatusView.showContent();
                        freeRecycle.setAdapter(subjectAdapter);

                    }else {
                        multipleStatusView.showEmpty();
                    }

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        auditionList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        freeRecycle.setLayoutManager(manager);
        videoListAdapter = new VideoListAdapter(auditionList, this,freeLayout);
        freeRecycle.setAdapter(videoListAdapter);
        videoListAdapter.setHandler(downloadHandler);

        subjectAdapter = new PlaySubjectAdapter(context, subjectList, R.layout.item_subject);
        // Opens ZYDatiActivity with the clicked subject's paper id and name, plus fixed mode and
        // type extras passed as they are.
        subjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object dataBean, int position) {
                PlaySubjectBean.DataBean item = (PlaySubjectBean.DataBean) dataBean;
                Intent intent = new Intent(context, ZYDatiActivity.class);
                intent.putExtra("key_paper_id", item.getPaperId());
                intent.putExtra("key_paper_name", item.getPaperName());
                intent.putExtra("key_paper_type", 3);
                intent.putExtra("key_mode", 2);
                intent.putExtra("key_lanmuid", 1083);
                intent.putExtra("key_kaoshi_moshi", 3);
                intent.putExtra("key_redo", 1);
                intent.putExtra("key_clear", 0);
                startActivity(intent);
            }
        });
        lessonRecordPresenter = new FreeAuditionPresenter(this);
        // "1083" is passed as a string here and as the int key_lanmuid extra above.
        lessonRecordPresenter.loadFreeAuditions("1083", subjectId);
        lessonPlayer = new LessonPlayPresenter(this);
        // Auto-plays at a fixed height taken from the height_212 dimension, with width 0 passed,
        // and has gestures and the top bar off. The completion, size and event callbacks do
        // nothing.
        viewSuperPlayer
                .setShowTopBar(false)
                .setSupportGesture(false)
                .setFullScreenOnly(false)
                .setPlayerStateListener(this)
                .setScaleType("fitXY")
                .setPlayerProgressListener(progressListener)
                .setVideoSelectListener(videoSelectListener)
                .setAutoPlay(true)
                .setPlayerSize(0, (int) getResources().getDimension(R.dimen.height_212))
                .setOnComplete(new Runnable() {
                    @Override
                    public void run() {


                    }
                })
                .setPlayerSizeListener(new ZPlayer.PlayerSizeListener() {
                    @Override
                    public void onSizeChanged(int width, int height) {
                    }
                })
                .setPlayerEventListener(new ZPlayer.PlayerEventListener() {
                    @Override
                    public void onEvent(int what, int extra) {
                    }
                })
                .setFullScreenListener(new ZPlayer.FullScreenListener() {
                    @Override
                    public void onFullScreenChanged(boolean isFullScreen) {
                        // Entering full screen sets FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS, and
                        // leaving it clears both. On API 19 exactly, the placeholder sized by
                        // initStatusBar is also hidden, then shown again on leaving.
                        if (isFullScreen == true) {

                            WindowManager.LayoutParams attrs = getWindow().getAttributes();
                            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                            getWindow().setAttributes(attrs);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                            if (Build.VERSION.SDK_INT == 19) {
                                ZYFreeAuditionsActivity.this.findViewById(R.id.top_statusbar).setVisibility(View.GONE);

                            }

                        } else {
                            WindowManager.LayoutParams attrs = getWindow().getAttributes();
                            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);//显示状态栏
                            getWindow().setAttributes(attrs);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                            if (Build.VERSION.SDK_INT == 19) {
                                ZYFreeAuditionsActivity.this.findViewById(R.id.top_statusbar).setVisibility(View.VISIBLE);

                            }

                        }
                    }
                });

        // List clicks pass through the same network check as the player's own lesson selection.
        videoListAdapter.setOnItemClickListener(new VideoListAdapter.AdapterItemClickListener() {
            @Override
            public void onItemClick(int position) {
                checkNetworkAndPlay(position);

            }
        });

        AppConfig.setFilesPath(this.getFilesDir().getAbsolutePath());
    }

    /**
     * Dims the whole window: 0.4 while the mobile-data popup is shown, back to 1 when it is
     * dismissed.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams windowParams = getWindow()
                .getAttributes();
        windowParams.alpha = alpha;

        getWindow().setAttributes(windowParams);
    }

    //非wifi下播放
    public void showNonWifiPopup(int position, String videoPath) {
        // Reuses the popuwindow_mainlogin layout, with its two buttons relabelled as stop and
        // continue.
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_mainlogin, null);
        final PopupWindow popupWindow = new PopupWindow(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);

        //申明控件
        TextView information = contentView.findViewById(R.id.information);
        information.setText("你正在使用非wifi网络");

        TextView stopButton = contentView.findViewById(R.id.cancel_login);
        stopButton.setText("停止播放");
        TextView continueButton = contentView.findViewById(R.id.go_login);
        continueButton.setText("继续播放");

        //设置动画
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        popupWindow.showAtLocation(freeLayout, Gravity.CENTER, 0, 0);
        //添加pop窗口关闭事件，主要是实现背景变暗
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        //关闭
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                playLessonAt(position);

            }
        });


    }


    /**
     * Three outcomes: Wi-Fi plays at once, another connection asks first through a popup, and no
     * connection shows a toast and plays nothing.
     */
    public void checkNetworkAndPlay(int position) {

        if (NetworkUtils.isConnected(context)) {

            if (NetworkUtils.isWifi(ZYFreeAuditionsActivity.this)) {
                playLessonAt(position);
            } else {
                showNonWifiPopup(position, "");
                // Dims only after the popup is shown; the popup's dismiss listener undoes it.
                setWindowAlpha(0.4f);

            }

        } else {
            ToastUtils.show("请检查网络");
        }

    }


    /**
     * Every path that plays a lesson ends here. It marks the row, reports the lesson, requests its
     * subjects, saves the outgoing position, resumes the new one and builds the stream URLs.
     */
    private void playLessonAt(int position) {
        videoListAdapter.setSelected(position);
        lessonRecordPresenter.submitAudition(auditionList.get(position).getLessonId());
        lessonPlayer.loadSubjects(auditionList.get(position).getLessonId() + "", 1);
        // Saves the outgoing lesson before currentLessonKey is replaced; skipped on the first
        // play, when the key is still null.
        currentPosition = viewSuperPlayer.getCurrentPosition();
        if (currentLessonKey != null) {
            SpUtils.put(context, currentLessonKey, currentPosition);
            SpUtils.put(context, "--" + currentLessonKey, viewSuperPlayer.getDuration());
        }
        //查询缓存位置
        currentLessonKey = AppConfig.getPositionKeyPrefix() + auditionList.get(position).getLessonId();
        // A missing key or a stored 0 plays from the start; any positive value resumes there and
        // shows a toast.
        int cachePostion = (int) SpUtils.get(context, currentLessonKey, 0);
        if (cachePostion > 0) {
            resumePosition = (int) SpUtils.get(context, currentLessonKey, 0);
            ToastUtils.show("继续上一次播放");

        } else {
            resumePosition = 0;
        }


        freeRelative.setVisibility(View.GONE);


        viewSuperPlayer.setVisibility(View.VISIBLE);

        // shareUrl is only replaced when midPath is non-null and non-empty; otherwise the player
        // keeps the previous share URL.
        if (auditionList.get(position).getMidPath() != null) {
            if (!auditionList.get(position).getMidPath().equals("")) {
                shareUrl = AppConfig.getScheme() + "://" + AppConfig.getHost() + "/" +  auditionList.get(position).getMidPath();
                viewSuperPlayer.setShareUrl(shareUrl);
            }
        }
        String cpdnTpAdd = AppConfig.getScheme() + "://" + AppConfig.getHost() + "/" + auditionList.get(position).getTsTopUrl() + "/low.m3u8";
        String cpdnLowAdd = PcdnManager.PCDNAddress("vod", AppConfig.getScheme() + "://" + AppConfig.getHost() + "/" + auditionList.get(position).getTsTopUrl() + "/low.m3u8");
        String cpdnHighAdd = PcdnManager.PCDNAddress("vod", AppConfig.getScheme() + "://" + AppConfig.getHost() + "/" + auditionList.get(position).getHighPath());
        String cpdnSuperAdd = PcdnManager.PCDNAddress("vod", AppConfig.getScheme() + "://" + AppConfig.getHost() + "/" + auditionList.get(position).getMidPath());
        viewSuperPlayer.setTpUrl(cpdnTpAdd);
        viewSuperPlayer.setHighUrl(cpdnHighAdd);
        viewSuperPlayer.setSuperURL(cpdnSuperAdd);
        viewSuperPlayer.setUrl(cpdnLowAdd);
        // The low URL is both the current URL and the one played, starting at resumePosition.
        viewSuperPlayer.setTitle(auditionList.get(position).getLessonName()).play(cpdnLowAdd, resumePosition);
        viewSuperPlayer.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_auditions;
    }


    @Override
    public void onFreeAuditionsLoaded(ZYFreeAuditionsBean zyFreeAuditionsBean) {
        // Only code 1 counts as success; any other code shows the server message. The data is
        // appended without clearing auditionList.
        if (1 == zyFreeAuditionsBean.getCode()) {
            if (zyFreeAuditionsBean.getData() != null && zyFreeAuditionsBean.getData().size() > 0) {
                // Only the first lesson gets the setRecod flag, here and in the playlist below.
                zyFreeAuditionsBean.getData().get(0).setRecod(true);
                auditionList.addAll(zyFreeAuditionsBean.getData());
                videoListAdapter.notifyDataSetChanged();

                //添加播放列表ZYFreeAuditionsBean
                if (viewSuperPlayer != null) {
                    // Each entry's index i matches its auditionList position as long as the list
                    // was empty before this load, so the player's selection maps straight back
                    // through videoSelectListener.
                    List<ZYPlayerListBean> list = new ArrayList<>();
                    for (int i = 0; i < zyFreeAuditionsBean.getData().size(); i++) {
                        ZYPlayerListBean playerBean = new ZYPlayerListBean();
                        if (i == 0) {
                            playerBean.setRecod(true);
                        }
                        playerBean.setLessonName(zyFreeAuditionsBean.getData().get(i).getLessonName());
                        playerBean.setPostion(i);
                        list.add(playerBean);
                    }
                    viewSuperPlayer.setPlayerList(list);
                }

                // Starts the first lesson automatically, still subject to the network check.
                checkNetworkAndPlay(0);

                for (int i = 0; i < zyFreeAuditionsBean.getData().size(); i++) {
                    // Copied to a final local for the Runnable; each lesson is saved as its own
                    // task on the single-thread executor.
                    final int position = i;
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            saveCacheItem(zyFreeAuditionsBean.getData().get(position));
                        }
                    });
                }

            } else {
                ToastUtils.show("暂无视频");
            }

        } else {
            ToastUtils.show(zyFreeAuditionsBean.getMessage());
        }

    }

    /**
     * Runs on the executor thread. It builds a row from the lesson with blank local path and name,
     * url set to tsTopUrl, and the current examId and subjectId, then inserts or updates it.
     */
    public void saveCacheItem(ZYFreeAuditionsBean.DataBean dataBean) {
        CacheItem item = new CacheItem();

        item.lessonId = dataBean.getLessonId();
        item.examId = examId;
        item.categoryId = subjectId;
        item.lessonName = dataBean.getLessonName();
        item.localPath = "";
        item.localName = "";
        item.url = dataBean.getTsTopUrl();
        // Integer.parseInt throws on a lessonType that is not a whole number, which would end this
        // task before the row is written.
        item.lessonType = Integer.parseInt(dataBean.getLessonType());
        item.userId = UserSession.getUserId();
        // The lookup uses the same lessonId, examId and categoryId values written into the row.
        boolean existLesson = DownloadDao.exists(context, item.lessonId, examId, item.categoryId);
        if (!existLesson) {
            item.insert(context);
        } else {
            item.update(context);
        }

    }

    /**
     * Binding completes asynchronously, so on the first call downloadBinder is still null: only
     * the state rows are touched and no download starts until a later call after
     * onServiceConnected.
     */
    private void cacheLesson(int serverId) {
        bindDownloadService();
        // Returns before any database read when no SD card path is found.
        if (SdCardUtils.getSdCardPath(context) == null) {
            ToastUtils.show("未检测到有SD卡不能缓存视频");
            return;
        }
        CacheItem item = DownloadDao.getItem(context, serverId);

        String url = item.url;

        // The state rows are only rewritten when the row has a URL and that URL is not among the
        // service's active tasks.
        if (url.length() > 0) {
            if (ZYDownloadService.downloadingTasks.containsKey(url)) {
                return;
            } else {
                // can not find download entry in downloading list, in case
                // state is corrupt, fix it
                if (item.state == 3) {
                    // A stored 3 becomes 2, and any other stored state becomes 3.
                    DownloadDao.updateState(context, serverId, 2);
                } else {
                    DownloadDao.updateState(context, serverId, 3);
                }
            }
        }
        if (null != downloadBinder) {
            // This reads the state loaded earlier, not the value just written. Example: a stored 1
            // whose URL is not downloading is written as 3, yet item.state is still 1, so
            // startDownload is called.
            if (item.state == 1) {
                downloadBinder.startDownload(serverId);
            } else {
                DownloadDao.updateState(context, serverId, 1);
                downloadBinder.enqueueDownload(serverId);
            }
        }
    }

    /**
     * Binds through the application context and runs on each cacheLesson call, always with the
     * same connection object.
     */
    private void bindDownloadService() {
        Intent intent = new Intent(context, ZYDownloadService.class);
        context.getApplicationContext().bindService(intent,
                downloadConnection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection downloadConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs; downloadBinder keeps its last value.
            Log.i("service disconnected", name + "");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downloadBinder = (ZYDownloadService.DownloadBinder) service;
        }
    };


    /**
     * Each NetworkListener callback just shows a toast about the current connection.
     */
    @Override
    public void onWifiConnected() {
        ToastUtils.show("当前网络环境是WIFI");
    }

    @Override
    public void onMobileConnected() {
        ToastUtils.show("当前网络环境是手机网络");
    }

    @Override
    public void onDisconnected() {
        ToastUtils.show("网络链接断开");

    }

    @Override
    public void onNoNetwork() {
        ToastUtils.show("无网络链接");
    }


    @SuppressLint("WakelockTimeout")
    @Override
    protected void onResume() {
        super.onResume();
        // With Backstage set, the player is not resumed here.
        if (!isBackstage) {
            if (viewSuperPlayer != null) {
                viewSuperPlayer.onResume();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused unless Backstage is set or the player's keepPlayingInBackground
        // flag is true.
        if (!isBackstage) {
            if (viewSuperPlayer != null) {
                if (!viewSuperPlayer.keepPlayingInBackground) {
                    viewSuperPlayer.onPause();
                }

            }

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //保存播放位置
        int position = viewSuperPlayer.getCurrentPosition();
        SpUtils.put(this, currentLessonKey, position);
        SpUtils.put(this, "--" + currentLessonKey, viewSuperPlayer.getDuration());
    }
    //播放时长

    private ZPlayer.PlayerProgressListener progressListener = new ZPlayer.PlayerProgressListener() {
        @Override
        public void onSleepTimerPicked(long sleepSeconds) {
            // Every non-zero value, 1800, 3600 or any other, posts MSG_COUNTDOWN. Example: with
            // 1800, the first tick leaves 1799, one tick follows each second, and the tick that
            // finds 0 finishes the activity about 1800 seconds later.
            remainingSeconds = sleepSeconds;
            if (remainingSeconds == 1800) {
                timerHandler.sendEmptyMessage(MSG_COUNTDOWN);
            } else if (remainingSeconds == 3600) {
                timerHandler.sendEmptyMessage(MSG_COUNTDOWN);
            } else if (remainingSeconds == 0) {
                timerHandler.sendEmptyMessage(3);
            } else {
                timerHandler.sendEmptyMessage(MSG_COUNTDOWN);
            }
        }
    };

    @Override
    protected void onDestroy() {
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onDestroy();
        }
        // removeCallbacksAndMessages(null) right after this also drops the message just posted, so
        // the study loop and any countdown end through that removal.
        timerHandler.sendEmptyMessage(1);
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // The player may consume the back key; the activity only closes when it does not.
        if (viewSuperPlayer != null && viewSuperPlayer.onBackPressed()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    //切换课程
    private VideoSelectListener videoSelectListener = new VideoSelectListener() {
        @Override
        public void onSelected(int position) {
            checkNetworkAndPlay(position);

        }
    };

    //时间统计

    @Override
    public void onTimeUploadResult(ZYAddressDelete zyAddressDelete) {
        // Only the string "false" produces a toast. "PlayTime" is not cleared here in either case.
        if (zyAddressDelete.getResult().equals("false")) {
            ToastUtils.show("时间上传失败");
        }
    }

    //科目
    @Override
    public void onDataLoaded(Object result) {
        PlaySubjectBean subjectBean = (PlaySubjectBean) result;
        // Cleared first, so a failed or empty response leaves the subject list empty; the adapter
        // is refreshed in every case.
        subjectList.clear();
        if (1 == subjectBean.getCode()) {
            if (AppUtils.isNotEmpty(subjectBean.getData())) {
                subjectList.addAll(subjectBean.getData());
            }
        }
        subjectAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.free_backImage, R.id.activity_free_audition_zx, R.id.tv_kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.free_backImage:
                finish();
                break;
            // 客服
            case R.id.activity_free_audition_zx:
            // Both customer-service ids open ZYFuntalkActivity.
            case R.id.tv_kefu:
                Intent intent = new Intent(this, ZYFuntalkActivity.class);
                startActivity(intent);
                break;
            default:
                break;

        }
    }
}
