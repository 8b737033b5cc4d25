/*
 * Wraps a VideoView in a RelativeLayout with two overlay bars of text controls built in code, and
 * passes MediaPlayer callbacks and bar clicks on to the host's listeners. The host stores up to
 * three stream addresses with setUrl, setHighUrl and setSuperURL, then calls play. The quality
 * control cycles through whichever addresses are set and reopens the stream at the current
 * position through the shared seekTo field, which onPrepared applies once. Full screen changes
 * only this view's own height; the full-screen control, onConfigurationChanged and onBackPressed
 * drive it. The host forwards its onPause, onResume and onDestroy calls, and the connectivity
 * receiver needs setOffline and setPlayerStateListener called before the view is attached.
 */
package com.zalronix.xiaofang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalronix.xiaofang.adapter.CastDeviceAdapter;
import com.zalronix.xiaofang.httpbean.ZYPlayerListBean;
import com.zalronix.xiaofang.listener.DeviceSelectListener;
import com.zalronix.xiaofang.listener.VideoSelectListener;
import com.zalronix.xiaofang.utils.SdCardUtils;
import com.zalronix.xiaofang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The lesson player: Android's VideoView with a title bar (title, share, sleep timer) and a control
 * bar (play/pause, quality, lesson list, cast, full screen). Online it plays the lesson's stream in
 * one of three qualities; offline (setOffline) it plays a downloaded playlist.
 */
public class ZPlayer extends RelativeLayout {

    /**
     * Network callbacks fired by the connectivity receiver, which is registered only if this
     * listener is set and the player is not offline when the view is attached.
     */
    public interface PlayerStateListener {
        void onWifiConnected();

        void onMobileConnected();

        void onDisconnected();

        void onNoNetwork();
    }

    /** The sleep timer picked in the menu, in seconds (0: off). */
    public interface PlayerProgressListener {
        /**
         * ZPlayer only reports the value; acting on it is left to the listener.
         */
        void onSleepTimerPicked(long sleepSeconds);
    }

    public interface PlayerSizeListener {
        /**
         * Reports the decoded video's pixel size whenever the MediaPlayer announces a change, from
         * the first preparation on.
         */
        void onSizeChanged(int width, int height);
    }

    public interface PlayerEventListener {
        /**
         * Receives every MediaPlayer info event and, through onError, each error's what and extra
         * as well.
         */
        void onEvent(int what, int extra);
    }

    public interface FullScreenListener {
        /**
         * Called only when the state actually flips, because setFullScreen returns early when
         * nothing changes.
         */
        void onFullScreenChanged(boolean isFullScreen);
    }

    public interface PlayerStartListener {
        /**
         * Fired when the stream is prepared, after any pending seek, not when start() is called.
         */
        void onStart();
    }

    /**
     * Labels for urls slots 0 to 2; quality indexes both arrays.
     */
    private static final String[] QUALITY = {"标清", "高清", "超清"};

    public boolean keepPlayingInBackground;

    private final VideoView videoView;
    private final LinearLayout topBar;
    private final LinearLayout bottomBar;
    private final TextView titleView;
    private final TextView shareView;
    private final TextView menuView;
    private final TextView playView;
    private final TextView definitionView;
    private final TextView anthologyView;
    private final TextView castView;

    /**
     * Addresses by quality slot: 0 from setUrl, 1 from setHighUrl, 2 from setSuperURL;
     * switchQuality skips an empty or null slot.
     */
    private final String[] urls = new String[3];
    private String tpUrl;
    private String shareUrl;
    /**
     * Slot of the loaded stream in urls and QUALITY; play() resets it to 0 only when its url
     * equals urls[0].
     */
    private int quality;
    /**
     * Read by the VideoView's onMeasure and set by setScaleType.
     */
    private boolean stretch;
    private boolean autoPlay;
    private boolean supportGesture;
    private boolean fullScreenOnly;
    private boolean fullScreen;
    private boolean autoRotate;
    private boolean offline;
    /**
     * True only while playback is stopped by onPause, so onResume restarts what the host paused
     * but leaves a video the user paused alone.
     */
    private boolean pausedByHost;
    /**
     * Last known network state; it starts true, so the first loss reports onDisconnected and later
     * losses report onNoNetwork.
     */
    private boolean connected = true;
    /**
     * Height restored when leaving full screen; 0 means WRAP_CONTENT.
     */
    private int portraitHeight;
    /**
     * Milliseconds to jump to once the next stream is prepared; onPrepared clears it, so it is
     * applied only once.
     */
    private int seekTo;
    private List<ZYPlayerListBean> playerList = new ArrayList<>();

    private PlayerStateListener stateListener;
    private PlayerProgressListener progressListener;
    private VideoSelectListener videoSelectListener;
    private Runnable completion;
    private PlayerSizeListener sizeListener;
    private PlayerEventListener eventListener;
    private FullScreenListener fullScreenListener;
    private PlayerStartListener startListener;
    /**
     * Non-null only between a registering onAttachedToWindow and the matching
     * onDetachedFromWindow.
     */
    private BroadcastReceiver netReceiver;

    public ZPlayer(Context context) {
        this(context, null);
    }

    public ZPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // fitXY stretches the picture over the whole player.
                if (stretch) {
                    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
                } else {
                    // VideoView's own measuring fits the picture inside the given space and keeps
                    // the video's aspect ratio.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        };
        LayoutParams videoParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Centres a picture that doesn't fill the player.
        videoParams.addRule(CENTER_IN_PARENT);
        addView(videoView, videoParams);

        // The bars are added after the video view, so they are drawn over the picture.
        topBar = bar(ALIGN_PARENT_TOP);
        // The title's weight takes all free width and pushes the share and timer controls to the
        // right end.
        titleView = control(topBar, View.NO_ID, "");
        ((LinearLayout.LayoutParams) titleView.getLayoutParams()).weight = 1;
        shareView = control(topBar, View.NO_ID, "分享");
        shareView.setVisibility(GONE);
        menuView = control(topBar, View.NO_ID, "定时关闭");
        bottomBar = bar(ALIGN_PARENT_BOTTOM);
        // The same weight pushes the quality, lesson, cast and full-screen controls to the right
        // of play.
        playView = control(bottomBar, View.NO_ID, "播放");
        ((LinearLayout.LayoutParams) playView.getLayoutParams()).weight = 1;
        // These three carry ids so a host can reach them through findControl; the others use
        // NO_ID.
        definitionView = control(bottomBar, R.id.view_jky_play_iv_definition, QUALITY[0]);
        anthologyView = control(bottomBar, R.id.view_jky_player_anthology, "选集");
        castView = control(bottomBar, R.id.view_jky_play_iv_tv, "投屏");
        TextView fullView = control(bottomBar, View.NO_ID, "全屏");

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Set here because the MediaPlayer is only handed over once it is prepared.
                mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        if (sizeListener != null) {
                            sizeListener.onSizeChanged(width, height);
                        }
                    }
                });
                // A position from play() or switchQuality is applied here, since the stream can
                // only seek once it is prepared.
                if (seekTo > 0) {
                    videoView.seekTo(seekTo);
                    seekTo = 0;
                }
                if (startListener != null) {
                    startListener.onStart();
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Puts the label back so the next tap on it starts playback again.
                playView.setText("播放");
                if (completion != null) {
                    completion.run();
                }
            }
        });
        MediaPlayer.OnInfoListener info = new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (eventListener != null) {
                    eventListener.onEvent(what, extra);
                }
                // Returning true marks every info event as handled.
                return true;
            }
        };
        videoView.setOnInfoListener(info);
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                playView.setText("播放");
                titleView.setText("视频无法播放");
                // The true from info marks the error handled, so VideoView shows no error dialog
                // of its own and doesn't go on to call the completion listener; the title shows
                // the error text instead.
                return info.onInfo(mp, what, extra);
            }
        });

        videoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With gestures on, a tap on the picture shows or hides the bars.
                if (supportGesture) {
                    // The bottom bar's state decides for both, so after a tap both bars show or
                    // both hide, even if setShowTopBar had hidden only the top one.
                    int visibility = bottomBar.getVisibility() == VISIBLE ? GONE : VISIBLE;
                    bottomBar.setVisibility(visibility);
                    topBar.setVisibility(visibility);
                }
            }
        });
        playView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle follows the player's real state, not the label text.
                if (videoView.isPlaying()) {
                    pause();
                } else {
                    start();
                }
            }
        });
        definitionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchQuality();
            }
        });
        anthologyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLessons();
            }
        });
        castView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCastDevices();
            }
        });
        fullView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The height changes first. If the host forwards onConfigurationChanged, the
                // rotation that follows calls setFullScreen with the same value and it returns
                // early.
                setFullScreen(!fullScreen);
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).setRequestedOrientation(fullScreen
                            ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        shareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares shareUrl as plain text through the system chooser.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareUrl);
                getContext().startActivity(Intent.createChooser(send, "分享"));
            }
        });
        menuView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSleepTimer();
            }
        });
    }

    /**
     * Builds a full-width strip with a 40% black background (alpha 0x66), pinned to the top or
     * bottom by rule.
     */
    private LinearLayout bar(int rule) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setBackgroundColor(0x66000000);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        addView(bar, params);
        return bar;
    }

    private TextView control(LinearLayout bar, int id, String text) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        // 8dp in pixels; at density 2.0 this gives 16 px on every side.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        bar.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public ZPlayer setShowTopBar(boolean show) {
        topBar.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public ZPlayer setShowTitle(boolean show) {
        return setShowTopBar(show);
    }

    public ZPlayer setShowMenu(boolean show) {
        menuView.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public ZPlayer setSupportGesture(boolean support) {
        supportGesture = support;
        return this;
    }

    /**
     * On true the player takes full height at once; onConfigurationChanged and onBackPressed then
     * keep it full.
     */
    public ZPlayer setFullScreenOnly(boolean only) {
        fullScreenOnly = only;
        if (only) {
            setFullScreen(true);
        }
        return this;
    }

    public ZPlayer setAutoRotate(boolean rotate) {
        autoRotate = rotate;
        return this;
    }

    public ZPlayer setScaleType(String scaleType) {
        // Any other value, null included, falls back to aspect-ratio measuring; requestLayout
        // makes onMeasure run again with the new flag.
        stretch = "fitXY".equals(scaleType);
        videoView.requestLayout();
        return this;
    }

    public ZPlayer setAutoPlay(boolean auto) {
        autoPlay = auto;
        return this;
    }

    /** The player's height on a portrait screen; 0 keeps the layout's. */
    public ZPlayer setPlayerSize(int width, int height) {
        // Only a positive height is stored; in full screen it is kept until the player leaves full
        // screen.
        if (height > 0) {
            portraitHeight = height;
            if (!fullScreen) {
                getLayoutParamsOrNew().height = height;
                requestLayout();
            }
        }
        return this;
    }

    public ZPlayer setHeightRange(int minHeight, int maxHeight) {
        // The larger bound wins: (200, 300) and (300, 200) both give a height of 300 px.
        return setPlayerSize(0, Math.max(minHeight, maxHeight));
    }

    private ViewGroup.LayoutParams getLayoutParamsOrNew() {
        // A view that isn't attached yet may have no layout params; fresh ones let the height be
        // set early.
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return getLayoutParams();
    }

    public ZPlayer setPlayerStateListener(PlayerStateListener listener) {
        stateListener = listener;
        return this;
    }

    public ZPlayer setPlayerProgressListener(PlayerProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public ZPlayer setVideoSelectListener(VideoSelectListener listener) {
        videoSelectListener = listener;
        return this;
    }

    /**
     * Runs after playback ends, once the play label has been reset.
     */
    public ZPlayer setOnComplete(Runnable runnable) {
        completion = runnable;
        return this;
    }

    public ZPlayer setCompletionAction(Runnable runnable) {
        return setOnComplete(runnable);
    }

    public ZPlayer setPlayerSizeListener(PlayerSizeListener listener) {
        sizeListener = listener;
        return this;
    }

    public ZPlayer setSizeListener(PlayerSizeListener listener) {
        return setPlayerSizeListener(listener);
    }

    public ZPlayer setPlayerEventListener(PlayerEventListener listener) {
        eventListener = listener;
        return this;
    }

    public ZPlayer setEventListener(PlayerEventListener listener) {
        return setPlayerEventListener(listener);
    }

    public ZPlayer setFullScreenListener(FullScreenListener listener) {
        fullScreenListener = listener;
        return this;
    }

    public ZPlayer setStartListener(PlayerStartListener listener) {
        startListener = listener;
        return this;
    }

    /**
     * Searches the children by id, e.g. R.id.view_jky_play_iv_definition returns the quality
     * control.
     */
    public View findControl(int id) {
        return findViewById(id);
    }

    /** A downloaded lesson: one quality, no lesson list, no cast, no share, no network watch. */
    public void setOffline(boolean isOffline) {
        // Must be set before the view is attached for the network receiver to be skipped.
        offline = isOffline;
        int visibility = isOffline ? GONE : VISIBLE;
        definitionView.setVisibility(visibility);
        anthologyView.setVisibility(visibility);
        castView.setVisibility(visibility);
        if (isOffline) {
            shareView.setVisibility(GONE);
        }
    }

    public void setUrl(String url) {
        urls[0] = url;
    }

    public void setHighUrl(String url) {
        urls[1] = url;
    }

    public void setSuperURL(String url) {
        urls[2] = url;
    }

    /** The plain address a cast receiver plays. */
    public void setTpUrl(String url) {
        tpUrl = url;
    }

    public void setShareUrl(String url) {
        shareUrl = url;
        // Hidden for a null or empty url or when offline; setOffline(false) leaves it hidden, and
        // a new setShareUrl call shows it again.
        shareView.setVisibility(TextUtils.isEmpty(url) || offline ? GONE : VISIBLE);
    }

    public ZPlayer setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public void setPlayerList(List<ZYPlayerListBean> list) {
        playerList = list;
    }

    /** Opens the stream at position (ms); it starts at once with auto-play on, else on start(). */
    public void play(String url, int position) {
        // url must be non-null because equals is called on it. Only a match with urls[0] resets
        // the label, so call setUrl first; any other url keeps the current label.
        if (url.equals(urls[0])) {
            quality = 0;
            definitionView.setText(QUALITY[0]);
        }
        seekTo = position;
        videoView.setVideoPath(url);
        if (autoPlay) {
            start();
        }
    }

    public void setSource(String path, int position) {
        play(path, position);
    }

    public void start() {
        // SENSOR lets the screen follow the device once playback starts, and a turn to landscape
        // then reaches onConfigurationChanged.
        if (autoRotate && getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        videoView.start();
        playView.setText("暂停");
    }

    public void pause() {
        videoView.pause();
        playView.setText("播放");
    }

    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public int getDuration() {
        return videoView.getDuration();
    }

    public void onResume() {
        // Restarts only what onPause stopped, and clears the flag so a second resume does nothing.
        if (pausedByHost) {
            pausedByHost = false;
            start();
        }
    }

    public void resume() {
        onResume();
    }

    public void onPause() {
        // A video that is not playing is left as it is, so the user's own pause survives onResume.
        if (videoView.isPlaying()) {
            pausedByHost = true;
            pause();
        }
    }

    public void onDestroy() {
        // stopPlayback releases the stream; after it a new play() is needed.
        videoView.stopPlayback();
    }

    public void release() {
        onDestroy();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape means full screen; with fullScreenOnly set, the player also stays full in
        // portrait.
        setFullScreen(fullScreenOnly || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    /** Back leaves full screen first. */
    public boolean onBackPressed() {
        // Returns true when back was used up here, and false so the host handles it.
        if (fullScreen && !fullScreenOnly) {
            setFullScreen(false);
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            return true;
        }
        return false;
    }

    private void setFullScreen(boolean full) {
        if (full == fullScreen) {
            return;
        }
        fullScreen = full;
        ViewGroup.LayoutParams params = getLayoutParamsOrNew();
        // With portraitHeight 600 the player returns to 600 px; with 0 it returns to WRAP_CONTENT.
        params.height = full ? ViewGroup.LayoutParams.MATCH_PARENT
                : portraitHeight > 0 ? portraitHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(params);
        if (fullScreenListener != null) {
            fullScreenListener.onFullScreenChanged(full);
        }
    }

    /** Goes to the next quality that has an address, from the same position. */
    private void switchQuality() {
        // Example: quality 0, urls[1] empty, urls[2] set: i=1 gives slot 1, which is empty, and
        // i=2 picks slot 2. At i=3 the loop reaches the current slot again, so a lone address
        // reloads itself, and with no address set nothing changes.
        for (int i = 1; i <= urls.length; i++) {
            int next = (quality + i) % urls.length;
            if (!TextUtils.isEmpty(urls[next])) {
                // The position is read before the path changes and reaches onPrepared through
                // seekTo.
                int position = getCurrentPosition();
                quality = next;
                definitionView.setText(QUALITY[next]);
                seekTo = position;
                videoView.setVideoPath(urls[next]);
                start();
                return;
            }
        }
    }

    private void showLessons() {
        // Names keep list order, so the tapped index maps back to the same element.
        String[] names = new String[playerList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = playerList.get(i).getLessonName();
        }
        new AlertDialog.Builder(getContext()).setTitle("选集").setItems(names, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                if (videoSelectListener != null) {
                    // Passes the bean's getPostion value, not the dialog index.
                    videoSelectListener.onSelected(playerList.get(which).getPostion());
                }
            }
        }).show();
    }

    /** Lists the cast receivers found on the network; the found list replaces the shown one. */
    private void showCastDevices() {
        final CastDeviceAdapter adapter = new CastDeviceAdapter(getContext());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        final TextView empty = new TextView(getContext());
        empty.setText("正在搜索可投屏设备…");
        empty.setGravity(Gravity.CENTER);
        // Raw pixels, not dp.
        empty.setPadding(0, 40, 0, 40);
        RecyclerView devices = new RecyclerView(getContext());
        devices.setLayoutManager(new LinearLayoutManager(getContext()));
        devices.setAdapter(adapter);
        content.addView(empty);
        content.addView(devices);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle("投屏").setView(content).setNegativeButton("取消", null).show();
        adapter.setListener(new DeviceSelectListener() {
            @Override
            public void onDeviceSelected(int position, LelinkServiceInfo device) {
                // Casts tpUrl, not the address of the quality being played.
                LelinkSourceSDK.getInstance().startPlayMedia(device, tpUrl);
                dialog.dismiss();
                ToastUtils.show("已投屏到" + device.getName());
            }
        });
        LelinkSourceSDK.getInstance().setBrowseResultListener(new IBrowseListener() {
            @Override
            public void onBrowse(int resultCode, final List<LelinkServiceInfo> list) {
                // post runs the update on the view's UI thread, where the adapter and text views
                // may be changed.
                post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.replaceDevices(list);
                        empty.setText("未发现可投屏设备");
                        // The "no devices" text shows only while the list is empty, and is hidden
                        // as soon as a device is listed.
                        empty.setVisibility(adapter.getItemCount() == 0 ? VISIBLE : GONE);
                    }
                });
            }
        });
        // The search starts after the listener is set, so results reach this dialog's adapter.
        LelinkSourceSDK.getInstance().startBrowse();
    }

    private void showSleepTimer() {
        // Indexed by item id: 0 is 30 min = 1800 s, 1 is 60 min = 3600 s, 2 is 0, off.
        final long[] seconds = {1800, 3600, 0};
        PopupMenu menu = new PopupMenu(getContext(), menuView);
        menu.getMenu().add(0, 0, 0, "30分钟后关闭");
        menu.getMenu().add(0, 1, 1, "60分钟后关闭");
        menu.getMenu().add(0, 2, 2, "不开启");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(android.view.MenuItem item) {
                if (progressListener != null) {
                    progressListener.onSleepTimerPicked(seconds[item.getItemId()]);
                }
                return true;
            }
        });
        menu.show();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Offline players, and hosts without a state listener, get no receiver, and netReceiver
        // stays null.
        if (offline || stateListener == null) {
            return;
        }
        netReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A loss reports onDisconnected once after being connected and onNoNetwork on each
                // further loss.
                if (!SdCardUtils.isNetworkAvailable(context)) {
                    if (connected) {
                        stateListener.onDisconnected();
                    } else {
                        stateListener.onNoNetwork();
                    }
                    connected = false;
                    return;
                }
                connected = true;
                // Any available network that is not Wi-Fi counts as mobile.
                if (SdCardUtils.isWifi(context)) {
                    stateListener.onWifiConnected();
                } else {
                    stateListener.onMobileConnected();
                }
            }
        };
        // Registered on the context, so it must be unregistered in onDetachedFromWindow.
        getContext().registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (netReceiver != null) {
            getContext().unregisterReceiver(netReceiver);
            // Cleared so a later attach registers a fresh receiver and a second detach doesn't
            // unregister again.
            netReceiver = null;
        }
        super.onDetachedFromWindow();
    }
}
