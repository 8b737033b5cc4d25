/*
 * Robolectric tests of the message centre's unread counts, collecting and removing article 801,
 * the article share dialog and the customer-service page. Each test first calls loginNewUser with
 * its own phone number, then drives screens through the AppTestBase helpers and the shared tap and
 * withText of OrdersTest. The static article helper builds the intent the article lists use and
 * returns only once the latest dialog is no longer showing, so callers tap on a page whose
 * collected state has arrived. Share outcomes are read from the ShareAction tag of Robolectric's
 * ShadowLog and from the latest toast.
 */
package com.zalronix.xiaofang.messages;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalronix.xiaofang.AppTestBase;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.MyMsgCenterActivity;
import com.zalronix.xiaofang.activity.ZYConsultationCollectionActivity;
import com.zalronix.xiaofang.activity.ZYConsultationDetailsActivity;
import com.zalronix.xiaofang.activity.ZYCourseDetailsActivity;
import com.zalronix.xiaofang.activity.ZYFuntalkActivity;
import com.zalronix.xiaofang.activity.ZYMessageCenterActivity;
import com.zalronix.xiaofang.orders.OrdersTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zalronix.xiaofang.orders.OrdersTest.tap;
import static org.robolectric.Shadows.shadowOf;

/** The message centre, collected articles, sharing, customer service. */
public class MessagesTest extends AppTestBase {

    /** Article 801 as the article lists open it, once its details (and collected state) arrived. */
    static ZYConsultationDetailsActivity article(boolean withShareLink) {
        String url = "http://127.0.0.1:" + server.port() + "/media/news/801.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZYConsultationDetailsActivity.class)
                .putExtra("Url", url).putExtra("RelationId", "801").putExtra("Title", "资讯详情");
        // Without the FenXiang extra the page has no share link, which the sharing test relies on
        // to get the error toast from the QQ target.
        if (withShareLink) {
            intent.putExtra("FenXiang", url);
        }
        ZYConsultationDetailsActivity screen = open(ZYConsultationDetailsActivity.class, intent);
        // A dialog must have been shown while the page loaded, since getLatestDialog returns null
        // when none was and this condition would then throw.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    @Test
    public void messageCentreCountDropsOnceWhenAMessageIsRead() {
        loginNewUser("13720000001");
        // The controller is kept so the centre can later be paused, stopped, restarted and resumed
        // in place.
        ActivityController<MyMsgCenterActivity> controller = Robolectric.buildActivity(MyMsgCenterActivity.class).setup();
        MyMsgCenterActivity centre = controller.get();
        // The counts come from the server after setup, hence the wait before reading the first
        // one.
        until(() -> "2".equals(text(centre, R.id.tvNotice)));
        assertEquals("1", text(centre, R.id.tvNotice2));
        tap(centre.findViewById(R.id.rlMsgNotice));
        ZYMessageCenterActivity notices = open(ZYMessageCenterActivity.class, started(centre, ZYMessageCenterActivity.class));
        assertEquals("通知消息", text(notices, R.id.top_title_content_tv));
        RecyclerView list = notices.findViewById(R.id.message_rv);
        // The dot marks the first notice as unread before it is tapped.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.message_dot).getVisibility());
        tap(row(list, 0));
        until(() -> row(list, 0).findViewById(R.id.message_dot).getVisibility() == View.GONE);
        // Read a second time: it still counts once.
        tap(row(list, 0));
        // Cycling the lifecycle is what the test expects to refresh the count: 2 minus the one
        // notice read gives 1, so the second tap on the same notice must not lower it again.
        controller.pause().stop().restart().start().resume();
        until(() -> "1".equals(text(centre, R.id.tvNotice)));
    }

    @Test
    public void anArticleIsCollectedUncollectedListedAndRemoved() {
        loginNewUser("13720000002");
        // A new user has nothing collected, so the first tap collects.
        ZYConsultationDetailsActivity page = article(false);
        View collect = page.findViewById(R.id.top_title_right_collection);
        assertFalse(collect.isSelected());
        tap(collect);
        toastIs("收藏成功");
        assertTrue(collect.isSelected());
        // A second page for the same article must take its collected state from the server and
        // show it as the selected icon.
        ZYConsultationDetailsActivity again = article(false);
        assertTrue(again.findViewById(R.id.top_title_right_collection).isSelected());
        tap(again.findViewById(R.id.top_title_right_collection));
        toastIs("已取消收藏");
        // Collecting again leaves the article collected for the list checked below.
        tap(again.findViewById(R.id.top_title_right_collection));
        toastIs("收藏成功");

        // Opened with a null intent, the collection list shows this user's collected articles.
        ZYConsultationCollectionActivity mine = open(ZYConsultationCollectionActivity.class, null);
        RecyclerView list = mine.findViewById(R.id.activity_consultation_rv);
        assertEquals("2025年一级注册消防工程师考试报名时间公布",
                ((TextView) row(list, 0).findViewById(R.id.item_consultation_content)).getText().toString());
        // The first tap on the title's right text, a tap on row 0, then a second tap on the same
        // text form the delete sequence, confirmed by the toast and by the list ending empty.
        tap(mine.findViewById(R.id.top_title_right_tv));
        tap(row(list, 0));
        tap(mine.findViewById(R.id.top_title_right_tv));
        toastIs("删除成功");
        until(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void sharingAnArticleGoesToThePickedPlatform() {
        loginNewUser("13720000003");
        ZYConsultationDetailsActivity page = article(true);
        tap(page.findViewById(R.id.top_title_right_share));
        // The latest dialog is read right after the tap, so the share picker must be shown within
        // that tap.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View weixin = OrdersTest.withText(dialog.getWindow().getDecorView(), "微信");
        tap(weixin);
        assertFalse(dialog.isShowing());
        // The last ShareAction entry belongs to the share just started, and it names the platform
        // as WEIXIN.
        List<ShadowLog.LogItem> shares = ShadowLog.getLogsForTag("ShareAction");
        assertTrue(shares.get(shares.size() - 1).msg.contains("WEIXIN"));

        // The same article without a share link, to check the failure path.
        ZYConsultationDetailsActivity noLink = article(false);
        tap(noLink.findViewById(R.id.top_title_right_share));
        tap(OrdersTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "QQ"));
        assertEquals("分享时错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceShowsTheConsultPage() {
        loginNewUser("13720000004");
        // Package 501 is the course the order tests also buy.
        ZYCourseDetailsActivity course = open(ZYCourseDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZYCourseDetailsActivity.class).putExtra("packageId", 501));
        tap(course.findViewById(R.id.ivKf));
        ZYFuntalkActivity service = open(ZYFuntalkActivity.class, started(course, ZYFuntalkActivity.class));
        WebView page = service.findViewById(R.id.funtalk_web);
        // Only the path end is checked, since host and port are the test server's.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/media/kefu.html"));
    }
}
