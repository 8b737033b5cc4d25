/*
 * Runs the course features from the home screen's tabs and the screens reached from them. These
 * cover the live list and booking, the offer list, course details and buying, and free audition
 * playback with lesson switching and study-time upload. They also cover owned courses, a download
 * under the wifi-only setting through offline play and deletion, the live room chat, and casting.
 * Helpers at the top do the shared steps. They build the home screen on a chosen tab, follow
 * started intents, find views by their text, fake the active network with a connectivity
 * broadcast, and bind the download service. The tests rely on fixed server data by id: package
 * 501, lessons 601 and 608, and subject 196.
 */
package com.zalronix.xiaofang.course;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalronix.xiaofang.AppTestBase;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.FragmentListPagerAdapter;
import com.zalronix.xiaofang.ZPlayer;
import com.zalronix.xiaofang.activity.AlreadyBugActivity;
import com.zalronix.xiaofang.activity.BeiKaoActivity;
import com.zalronix.xiaofang.activity.MainActivity;
import com.zalronix.xiaofang.activity.ZYCourseDetailsActivity;
import com.zalronix.xiaofang.activity.ZYCacheActivity;
import com.zalronix.xiaofang.activity.ZYDownDoneActivity;
import com.zalronix.xiaofang.activity.ZYDownIngActivity;
import com.zalronix.xiaofang.activity.ZYFreeAuditionsActivity;
import com.zalronix.xiaofang.activity.ZYOrderDetailsActivity;
import com.zalronix.xiaofang.activity.ZYPlayerActivity;
import com.zalronix.xiaofang.activity.ZYSeedingActivity;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.fragment.ZYCacheFragment;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.service.DownloadDao;
import com.zalronix.xiaofang.service.ZYDownloadService;
import com.zalronix.xiaofang.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The course jobs, each from the app's home screen (or the screen the user reaches from it).
 */
public class CourseTest extends AppTestBase {

    // ---- helpers ----

    static MainActivity home(int tab) {
        // Builds a fresh MainActivity on each call; checking a bottom radio button is what
        // switches the tab, as in HomeTest.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(tab)).setChecked(true);
        return main;
    }

    /** The next screen the activity started, of that class, opened. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Drains the started-intent queue until an intent targets the wanted class. Intents with
        // no component or another class are skipped and lost. When the queue runs out,
        // assertNotNull fails with a message naming the class.
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName())));
        assertNotNull("no " + type.getSimpleName() + " started", intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View withText(View root, String text) {
        // Depth-first, it returns the first TextView whose text equals the string exactly, or null
        // when none does; tests use that null to mean the text is not on screen.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Installs a connected active network of the given type, then broadcasts
        // CONNECTIVITY_ACTION, so receivers the app registered react now and do not wait until
        // some code asks again.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The download service, bound as the app binds it. */
    static void downloadService() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not start bound services by itself. Registering the service's binder
        // for its component name means the app's bindService call gets this running instance.
        ZYDownloadService service = Robolectric.setupService(ZYDownloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ZYDownloadService.class), service.onBind(null));
    }

    /** The audition page of 技术实务, from the course tab, with the first lesson played on wifi. */
    static ZYFreeAuditionsActivity auditions() {
        // The network is set to wifi before the page opens, then row 0's item_bg is clicked, not
        // the row itself.
        network(ConnectivityManager.TYPE_WIFI);
        MainActivity main = home(R.id.home_kecheng);
        row(main.findViewById(R.id.lv_freelessons), 0).findViewById(R.id.item_bg).performClick();
        ZYFreeAuditionsActivity page = next(main, ZYFreeAuditionsActivity.class);
        // The page counts as ready once the player view is visible.
        waitFor(() -> page.findViewById(R.id.view_super_player).getVisibility() == View.VISIBLE);
        return page;
    }

    static String playing(ZPlayer player) {
        for (int i = 0; i < player.getChildCount(); i++) {
            // Returns the path given to the first VideoView child, as the shadow recorded it, or
            // null when the player holds none.
            if (player.getChildAt(i) instanceof VideoView) return shadowOf((VideoView) player.getChildAt(i)).getVideoPath();
        }
        return null;
    }

    // ---- jobs ----

    @Test
    public void courseTabListsLiveClassesAndSubjectsAndTheOfferLeadsToACourse() {
        loginNewUser("13720000001");
        MainActivity main = home(R.id.home_kecheng);
        RecyclerView live = main.findViewById(R.id.rv_livelessons);
        assertEquals("案例分析公开课：高层建筑", text(row(live, 0), R.id.tvTitle));
        // The course tab lists three live classes, with the 高层建筑 case class first.
        assertEquals(3, live.getAdapter().getItemCount());
        row(main.findViewById(R.id.lv_freelessons), 2);

        main.findViewById(R.id.rl_beikao).performClick();
        BeiKaoActivity offer = next(main, BeiKaoActivity.class);
        RecyclerView courses = offer.findViewById(R.id.rvCourse);
        assertEquals("技术实务精讲班", text(row(courses, 0), R.id.tvTitle));
        row(courses, 0).performClick();
        ZYCourseDetailsActivity details = next(offer, ZYCourseDetailsActivity.class);
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.tvTitle).equals("技术实务精讲班"));
    }

    @Test
    public void courseDetailsShowIntroTeacherAndPriceAndBuyingOpensTheOrder() {
        loginNewUser("13720000002");
        ZYCourseDetailsActivity details = Robolectric.buildActivity(ZYCourseDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZYCourseDetailsActivity.class).putExtra("packageId", 501)).setup().get();
        View page = details.getWindow().getDecorView();
        // The price text 398.0 marks package 501's details as loaded. The button not reading 去学习
        // shows the course is not yet owned.
        waitFor(() -> text(page, R.id.Price).equals("398.0"));
        assertNotNull(withText(page, "课程介绍"));
        assertNotNull(withText(page, "授课老师"));
        assertNotEquals("去学习", text(page, R.id.purchase));
        page.findViewById(R.id.purchase).performClick();
        // The order screen may start only after a server reply, so the test peeks and waits
        // instead of consuming the queue at once.
        waitFor(() -> {
            Intent started = shadowOf(details).peekNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(ZYOrderDetailsActivity.class.getName());
        });
    }

    @Test
    public void bookingALiveClassIsKeptAndShown() {
        loginNewUser("13720000003");
        MainActivity main = home(R.id.home_kecheng);
        RecyclerView live = main.findViewById(R.id.rv_livelessons);
        assertEquals("立即预约", text(row(live, 0), R.id.tvButton));
        row(live, 0).performClick();
        // The button changes after the server answers; a second home screen then reads the booking
        // back from the server.
        waitFor(() -> text(row(live, 0), R.id.tvButton).equals("已预约"));
        // The server keeps it: the course tab opened again shows it booked.
        RecyclerView again = home(R.id.home_kecheng).findViewById(R.id.rv_livelessons);
        assertEquals("已预约", text(row(again, 0), R.id.tvButton));
    }

    @Test
    public void auditionPlaysSwitchesLessonsShowsExercisesAndUploadsStudyTime() {
        loginNewUser("13720000004");
        // Seeds a stored earlier session, with a date and 90 in shichang, for the audition page to
        // upload.
        SpUtils.put(RuntimeEnvironment.getApplication(), "PlayTime", "{\"data\":\"2024-01-02 10:00:00\",\"shichang\":\"90\"}");
        ZYFreeAuditionsActivity page = auditions();
        ZPlayer player = page.findViewById(R.id.view_super_player);
        // Lesson 601's low stream plays first; tapping the second lesson row switches to lesson
        // 608's stream.
        assertTrue(playing(player).endsWith("/media/v/601/low.m3u8"));
        RecyclerView lessons = page.findViewById(R.id.free_recycle);
        row(lessons, 1).performClick();
        waitFor(() -> playing(player).endsWith("/media/v/608/low.m3u8"));

        // The earlier session's study time reached the server: one more day of study.
        ApiService api = ApiClient.forBaseUrl("https://api.courses.example/product/").create(ApiService.class);
        waitFor(() -> api.fetchStudyInfoPost(EncryptUtil.encrypt("{\"UserAuthKey\":\"" + UserSession.getUserAuthKey() + "\"}"))
                .blockingFirst().getData().getLeiJiTianShu() == 2);
    }

    @Test
    public void myCoursesAreTheUsersAndAnUnpaidCourseIsRefused() {
        loginNewUser("13720000005");
        MainActivity main = home(R.id.home_study);
        // A new user with no purchases sees the empty-course message.
        waitFor(() -> withText(main.getWindow().getDecorView(), "没有购买课程，请前往选课") != null);
        // 我的直播, loaded offscreen: no class booked shows its empty state, not a toast.
        waitFor(() -> withText(main.getWindow().getDecorView(), "暂无直播课") != null);
        // The offscreen live page must show its empty text without raising the 暂无数据 toast.
        assertTrue(!ShadowToast.showedToast("暂无数据"));

        // Opening package 501's lessons without buying it finishes the screen with the
        // not-purchased toast.
        AlreadyBugActivity lessons = Robolectric.buildActivity(AlreadyBugActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlreadyBugActivity.class).putExtra("key_package_id", "501")).setup().get();
        waitFor(lessons::isFinishing);
        assertEquals("您尚未购买该课程", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadWaitsForWifiThenFinishesAndPlaysOffline() {
        loginNewUser("13720000006");
        downloadService();
        ZYFreeAuditionsActivity page = auditions();
        // The download button is tapped only after the DAO holds a row for lesson 601; the row's
        // state then reaches 3.
        waitFor(() -> DownloadDao.getByServerId(page, 601) != null);
        row(page.findViewById(R.id.free_recycle), 0).findViewById(R.id.tvDownload).performClick();
        waitFor(() -> DownloadDao.getByServerId(page, 601).state == 3);

        // Wifi only, on a mobile network: the download waits.
        SpUtils.put(RuntimeEnvironment.getApplication(), "WifiOnly", true);
        network(ConnectivityManager.TYPE_MOBILE);
        // Subject 196's downloading screen lists the one lesson.
        ZYDownIngActivity downloading = Robolectric.buildActivity(ZYDownIngActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZYDownIngActivity.class).putExtra("subject", 196)).setup().get();
        ListView list = downloading.findViewById(R.id.my_listview);
        assertEquals(1, list.getCount());
        shadowOf(list).performItemClick(0);
        // With WifiOnly on and a mobile network, an item click only shows the wifi-only toast.
        assertEquals("当前设置只在wifi下缓存视频", ShadowToast.getTextOfLatestToast());
        // A row view is made through the adapter, and a tap on its size field moves the stored
        // state to 2.
        list.getAdapter().getView(0, null, list).findViewById(R.id.file_currentSize).performClick();
        waitFor(() -> DownloadDao.getByServerId(downloading, 601).state == 2);

        // Back on wifi it goes on, and ends in the done list.
        network(ConnectivityManager.TYPE_WIFI);
        // The wifi broadcast lets the download go on until the state reaches 4.
        waitFor(() -> DownloadDao.getByServerId(downloading, 601).state == 4);
        // Found as the user finds it: 我的 → 我的下载 → 已完成 → 技术实务.
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.my_download));
        ZYCacheActivity downloads = open(ZYCacheActivity.class, started(main, ZYCacheActivity.class));
        ViewPager pages = downloads.findViewById(R.id.view_pager);
        pages.setCurrentItem(1);
        // Idling after setCurrentItem lets the second fragment create its view before findViewById
        // is called on it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(((ZYCacheFragment) ((FragmentListPagerAdapter) pages.getAdapter()).getItem(1)).getView().findViewById(R.id.rl_jishu));
        // The controller is kept so the screen can be destroyed at the end.
        ActivityController<ZYDownDoneActivity> doneScreen = Robolectric.buildActivity(ZYDownDoneActivity.class,
                started(downloads, ZYDownDoneActivity.class)).setup();
        ZYDownDoneActivity done = doneScreen.get();
        ListView doneList = done.findViewById(R.id.my_listview);
        assertEquals(1, doneList.getCount());
        shadowOf(doneList).performItemClick(0);
        ZYPlayerActivity player = next(done, ZYPlayerActivity.class);
        String path = playing(player.findViewById(R.id.downloads_player));
        // The played path is a non-empty local file, and a seg3.ts beside it is non-empty too, so
        // the download wrote more than the entry file.
        assertTrue(new File(path).length() > 0);
        assertTrue(new File(new File(path).getParent(), "seg3.ts").length() > 0);

        // Deleted: the files go too.
        click(done.findViewById(R.id.download_bianji));
        // The adapter gives a row's checkbox the lesson's id.
        doneList.getAdapter().getView(0, null, doneList).findViewById(601).performClick();
        click(done.findViewById(R.id.delete));
        assertEquals(0, doneList.getCount());
        // Deleting the checked row empties the list and removes the played file from disk.
        assertTrue(!new File(path).exists());
        // Closed, the screen no longer listens for download changes.
        doneScreen.destroy();
        // getEnclosingClass matches inner and anonymous receivers declared in ZYDownDoneActivity;
        // none may remain registered after destroy.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(wrapper -> wrapper.getBroadcastReceiver().getClass().getEnclosingClass() == ZYDownDoneActivity.class));
    }

    @Test
    public void theLiveRoomShowsItsStateAndTheChat() {
        loginNewUser("13720000007");
        MainActivity main = home(R.id.home_kecheng);
        RecyclerView live = main.findViewById(R.id.rv_livelessons);
        // RecyclerView only lays out rows in view, so the list is scrolled before row 2 is read.
        live.scrollToPosition(2);
        View onAir = row(live, 2);
        assertEquals("正在直播", text(onAir, R.id.tvButton));
        onAir.performClick();
        ZYSeedingActivity room = next(main, ZYSeedingActivity.class);
        // The room shows one viewer and, inside the video area, the not-yet-started message for
        // room 88003.
        waitFor(() -> text(room.getWindow().getDecorView(), R.id.seed_number).equals("1人"));
        assertNotNull(withText(room.findViewById(R.id.gs_video_view), "直播间 88003：老师尚未开始直播"));
        TextView say = room.findViewById(R.id.emotion_edit_text);
        say.setText("老师好");
        // IME_ACTION_SEND submits the typed text, which becomes the one chat entry.
        say.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ListView chat = room.findViewById(R.id.list_view_chat);
        waitFor(() -> chat.getCount() == 1);
    }

    @Test
    public void castingFindsNoDevicesHereAndAPickedReceiverGetsTheLesson() {
        loginNewUser("13720000008");
        ZYFreeAuditionsActivity page = auditions();
        ZPlayer player = page.findViewById(R.id.view_super_player);
        player.findControl(R.id.view_jky_play_iv_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In the test environment the cast dialog's search finds nothing, so it shows its
        // no-devices text.
        waitFor(() -> withText(dialog.getWindow().getDecorView(), "未发现可投屏设备") != null);

        // A receiver found, handed to the browse listener as the cast SDK would.
        LelinkServiceInfo tv = new LelinkServiceInfo() {
            @Override public String getName() { return "客厅电视"; }
            @Override public String getIp() { return "192.168.1.20"; }
        };
        LelinkSourceSDK sdk = LelinkSourceSDK.getInstance();
        // ReflectionHelpers reads the SDK instance's browseListener field by name, and the found
        // receiver is passed to its onBrowse.
        ReflectionHelpers.<IBrowseListener>getField(sdk, "browseListener").onBrowse(1, Collections.singletonList(tv));
        waitFor(() -> withText(dialog.getWindow().getDecorView(), "客厅电视") != null);
        // The click goes to the name's parent view, the list row.
        click((View) withText(dialog.getWindow().getDecorView(), "客厅电视").getParent());
        // Picking the receiver casts lesson 601's stream to it, closes the dialog and shows a
        // toast naming it.
        assertTrue(ReflectionHelpers.<String>getField(sdk, "castUrl").endsWith("/media/v/601/low.m3u8"));
        assertEquals(tv, ReflectionHelpers.getField(sdk, "castTo"));
        assertFalse(dialog.isShowing());
        assertEquals("已投屏到客厅电视", ShadowToast.getTextOfLatestToast());
    }
}
