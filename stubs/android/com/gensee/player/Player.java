// Stand-in for the Gensee live SDK's com.gensee.player.Player (private vendor SDK, not served).
package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.InitParam;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

/**
 * Joins a live room. No live service is reachable here: the room has only this user, nobody
 * broadcasts, and the video view says so. Public chat goes round the room, i.e. back to the sender.
 */
public class Player {
    private final Handler main = new Handler(Looper.getMainLooper());
    private GSVideoView videoView;
    private OnChatListener chatListener;
    private OnPlayListener playListener;
    private InitParam param;

    public void setGSVideoView(GSVideoView view) {
        videoView = view;
    }

    public void setGSDocViewGx(GSDocViewGx view) {
    }

    public void setOnChatListener(OnChatListener listener) {
        chatListener = listener;
    }

    public void join(Context context, final InitParam param, final OnPlayListener listener) {
        this.param = param;
        this.playListener = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    videoView.showState("直播间 " + param.getNumber() + "：老师尚未开始直播");
                }
                listener.onJoin(true);
                listener.onRosterTotal(1);
                listener.onPublish(false);
            }
        });
    }

    public boolean chatWithPublic(final String content) {
        if (param == null || chatListener == null) {
            return false;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                chatListener.onChatWithPublic(0, param.getNickName(), 0, content);
            }
        });
        return true;
    }

    public void leave() {
        if (playListener != null) {
            playListener.onLeave(0);
            playListener = null;
        }
    }

    public void release(Context context) {
        chatListener = null;
        videoView = null;
    }
}
