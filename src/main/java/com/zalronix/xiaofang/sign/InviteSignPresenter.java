/*
 * Sends the code in one request, together with the session's user group id, its auth key and app
 * id 45, stamped with the current time in milliseconds.
 */
package com.zalronix.xiaofang.sign;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Redeems an invite code; the reply reaches the view's onDataLoaded as ZYUseInviteCodeBean.
 */
public class InviteSignPresenter {
    private SignContract.SignView view;

    public InviteSignPresenter(SignContract.SignView view) {
        this.view = view;
    }

    public void useInviteCode(String inviteCode) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        params.put("InviteCode", inviteCode);
        // The network call runs on an io thread and the observer on the main thread, so the view
        // receives the reply on the UI thread.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchUseInviteCode("Common.Invite.UseInviteCode", "1", String.valueOf(System.currentTimeMillis()),
                        params.buildDataContent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYUseInviteCodeBean>(new ListCallback<>(view)));
    }
}
