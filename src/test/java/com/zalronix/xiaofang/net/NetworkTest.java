/*
 * Tests that a presenter's request reaches the test server and its answer reaches the callback:
 * FeedBackPresenter.submit sends the feedback text, and UserInfoPresenter.loadUserInfo with an
 * auth key the server never issued ends in onTokenExpired and a logged-out UserSession. Each
 * callback adds to a list, and the test waits until that list is not empty before asserting.
 */
package com.zalronix.xiaofang.net;

import com.zalronix.xiaofang.AppTestBase;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.FeedBackContract;
import com.zalronix.xiaofang.contract.UserInfoContract;
import com.zalronix.xiaofang.httpbean.StudyInfoBean;
import com.zalronix.xiaofang.httpbean.ZYAddFeedBack;
import com.zalronix.xiaofang.httpbean.ZYGetUserInfo;
import com.zalronix.xiaofang.httpbean.ZYMessageList;
import com.zalronix.xiaofang.presenter.FeedBackPresenter;
import com.zalronix.xiaofang.presenter.UserInfoPresenter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import server.ServerData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A request of an Api class reaches the server with its parameters, and the reply reaches the view. */
public class NetworkTest extends AppTestBase {

    @Test
    public void anApiRequestCarriesItsParametersAndTheReplyReachesTheView() {
        loginNewUser("13300000001");
        final List<ZYAddFeedBack> replies = new ArrayList<>();
        // The feedback text goes to the constructor, and submit sends it.
        new FeedBackPresenter(new FeedBackContract.FeedBackCallback() {
            @Override
            public void onFeedBackResult(ZYAddFeedBack bean) {
                replies.add(bean);
            }
        }, "希望增加错题导出").submit();
        waitFor(() -> !replies.isEmpty());
        // The reply is checked through its code, and the server's own record of this user's
        // feedback must hold just the one text.
        assertEquals(1, replies.get(0).getCode());
        assertEquals("[希望增加错题导出]", ServerData.feedback(server, "13300000001").toString());
    }

    @Test
    public void anExpiredSessionIsCleared() {
        loginNewUser("13300000002");
        // Replacing the auth key after login makes the next authenticated call meet an expired
        // session.
        UserSession.setAuthKey("not-given-by-the-server");
        final List<String> expired = new ArrayList<>();
        new UserInfoPresenter(new UserInfoContract.UserInfoViewContract() {
            @Override
            public void onTokenExpired(String msg) {
                expired.add(msg);
            }

            // Only onTokenExpired matters here; the other view methods are left empty.
            @Override
            public void showUserInfo(ZYGetUserInfo userInfo) {
            }

            @Override
            public void showMessageList(List<ZYMessageList.DataBean> messages) {
            }

            @Override
            public void showStudyInfo(StudyInfoBean studyInfo) {
            }
        }).loadUserInfo();
        waitFor(() -> !expired.isEmpty());
        // The session must have been cleared by the app: not logged in and an empty auth key.
        assertFalse(UserSession.isLogin());
        assertTrue(UserSession.getUserAuthKey().isEmpty());
    }
}
