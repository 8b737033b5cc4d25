/*
 * Joins a Gensee live session using connection details taken from the launching intent, and shows
 * the session's video and slides in two views. initData sets up the chat list and attaches the
 * views and the chat listener to the Player before calling join, with this activity passed as the
 * play listener. Each public chat message that arrives through onChatWithPublic is appended to
 * allChats, and showChats then rebuilds the visible list from it, filtered by sender name while
 * onlyMine is on. onDestroy leaves the session and releases the player, and it relies on initData
 * having created that player.
 */
package com.zalronix.xiaofang.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.player.OnChatListener;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.ChatListAdapter;
import com.zalronix.xiaofang.customview.EmotionKeyBoard.EmotionEditText;
import com.zalronix.xiaofang.httpbean.ChatItemBeen;
import com.zalronix.xiaofang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A live class room: the live video and the slides through the Gensee player, the number of people
 * in the room and the public chat ("只看我" shows only one's own messages).
 */
public class ZYSeedingActivity extends BaseActivity implements OnPlayListener, OnChatListener {
    GSDocViewGx gsDocView;
    GSVideoView gsVideoView;
    ImageView btnBack;
    TextView tv_name;
    ImageView btnFull;
    ImageView btnChange;
    ImageView videoVolumeIcon;
    TextView videoVolume;
    LinearLayout videoVolumeBox;
    TextView videoBrightness;
    LinearLayout videoBrightnessBox;
    RelativeLayout viewSuperPlayerCenter;
    ListView listViewChat;
    EmotionEditText emotionEditText;
    LinearLayout ll_char;
    FrameLayout layoutMax;
    FrameLayout lin_min;
    View view_min;
    TextView seed_number;
    TextView tvSeeMy;
    ImageView seed_number_src;

    /**
     * Created in initData and used later by sendChat and onDestroy, so neither of those may run
     * before initData.
     */
    private Player player;
    private String nickName;
    /**
     * Toggled by the tvSeeMy button. When true, showChats keeps only messages whose sender name
     * equals nickName exactly.
     */
    private boolean onlyMine;
    /**
     * allChats keeps every message received, in arrival order. shownChats is the adapter's backing
     * list and is refilled in place, so the adapter keeps working on the same list object.
     */
    private final List<ChatItemBeen> allChats = new ArrayList<>();
    private final List<ChatItemBeen> shownChats = new ArrayList<>();
    private ChatListAdapter chatAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seeding;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Falls back to "学员" when the extra is absent. The same string is sent to the session as
        // this user's name and is later matched against sender names by the only-mine filter.
        nickName = intent.hasExtra("NickName") ? intent.getStringExtra("NickName") : "学员";
        tv_name.setText(intent.getStringExtra("LiveClassName"));
        chatAdapter = new ChatListAdapter(shownChats, this);
        listViewChat.setAdapter(chatAdapter);
        // With single-line input and IME_ACTION_SEND, the keyboard's action key sends the message
        // instead of inserting a newline.
        emotionEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        emotionEditText.setSingleLine(true);
        emotionEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The listener sends on any editor action and returns true to consume it, so no
                // actionId or event is checked.
                sendChat();
                return true;
            }
        });

        InitParam param = new InitParam();
        param.setDomain(intent.getStringExtra("Domain"));
        param.setNumber(intent.getStringExtra("Num"));
        param.setNickName(nickName);
        param.setJoinPwd(intent.getStringExtra("JoinPwd"));
        // Only a case-insensitive "training" selects TRAINING. Any other value selects WEBCAST,
        // including a missing extra, because equalsIgnoreCase(null) returns false.
        param.setServiceType("training".equalsIgnoreCase(intent.getStringExtra("ServiceType")) ? ServiceType.TRAINING : ServiceType.WEBCAST);
        // Both views and the chat listener are attached before join, so they are in place when the
        // session starts delivering data.
        player = new Player();
        player.setGSVideoView(gsVideoView);
        player.setGSDocViewGx(gsDocView);
        player.setOnChatListener(this);
        player.join(this, param, this);
    }

    /**
     * Trims the input and reports empty text without sending. The field is cleared only when
     * chatWithPublic returns true; on failure the text stays so the user can retry.
     */
    private void sendChat() {
        String text = emotionEditText.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.show("请输入内容");
        } else if (player.chatWithPublic(text)) {
            emotionEditText.setText("");
        } else {
            ToastUtils.show("发送失败");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_full:
                // Only an explicit landscape request counts as landscape. Any other requested
                // orientation, such as an unspecified one, counts as portrait, so the first tap
                // switches to landscape.
                boolean landscape = getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            // Both views are detached from their parents before either is re-added, because a view
            // can have only one parent. Adding at index 0 places each view beneath the container's
            // other children. Both parents are cast to FrameLayout.
            case R.id.btn_change:
                // The video and the slides trade the large and the small place.
                boolean videoLarge = gsVideoView.getParent() == layoutMax;
                ((FrameLayout) gsVideoView.getParent()).removeView(gsVideoView);
                ((FrameLayout) gsDocView.getParent()).removeView(gsDocView);
                (videoLarge ? layoutMax : lin_min).addView(gsDocView, 0);
                (videoLarge ? lin_min : layoutMax).addView(gsVideoView, 0);
                break;
            case R.id.tvSeeMy:
                // The label shows what the next tap will do: "看全部" while filtering, "只看我" while
                // showing everything.
                onlyMine = !onlyMine;
                tvSeeMy.setText(onlyMine ? "看全部" : "只看我");
                showChats();
                break;
            case R.id.activity_seed_zx:
                startActivity(new Intent(this, ZYFuntalkActivity.class));
                break;
        }
    }

    /**
     * Rebuilds the whole visible list from allChats on every call, so a change to onlyMine takes
     * effect on messages that arrived earlier as well.
     */
    private void showChats() {
        shownChats.clear();
        for (ChatItemBeen chat : allChats) {
            if (!onlyMine || nickName.equals(chat.getChatName())) {
                shownChats.add(chat);
            }
        }
        chatAdapter.notifyDataSetChanged();
        // Scrolls to the newest visible message, the last index of shownChats.
        listViewChat.setSelection(shownChats.size() - 1);
    }

    @Override
    public void onJoin(boolean success) {
        // Only a failed join is reported; a successful one changes nothing here.
        if (!success) {
            ToastUtils.show("加入直播间失败");
        }
    }

    @Override
    public void onRosterTotal(int total) {
        // Shows the head count with a suffix, for example a total of 25 becomes "25人".
        seed_number.setText(total + "人");
    }

    @Override
    public void onPublish(boolean isPlaying) {
        if (!isPlaying) {
            ToastUtils.show("老师尚未开始直播");
        }
    }

    @Override
    public void onLeave(int reason) {
    }

    @Override
    public void onChatWithPublic(long userId, String sendName, int senderRole, String content) {
        // The sender role is stored with the name and content. Each new message triggers a full
        // pass over allChats through showChats.
        allChats.add(new ChatItemBeen(sendName, content, senderRole));
        showChats();
    }

    @Override
    protected void onDestroy() {
        // The session is left before the player is released, and both happen before the base class
        // tears down the activity.
        player.leave();
        player.release(this);
        super.onDestroy();
    }
}
