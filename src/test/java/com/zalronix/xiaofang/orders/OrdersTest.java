/*
 * Robolectric tests of buying course 501: creating an order from the course page, getting the
 * unpaid order back, coupons, gold, delivery addresses, WeChat and Alipay payment and the list of
 * my orders. The static helpers here open and prepare screens, find views by text and fill forms,
 * and other tests reuse them, MessagesTest among them. AlipayAnswer and WeChatAnswer set whether
 * each payment SDK reports paid, while PaymentNotice makes the test server record gold or a
 * payment, so the app's result and the server's order state can differ; unpaidAgain sets both
 * answers back to unpaid after every test.
 */
package com.zalronix.xiaofang.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.AlipayAnswer;
import com.tencent.mm.sdk.openapi.WeChatAnswer;
import com.zalronix.xiaofang.AppTestBase;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.MainActivity;
import com.zalronix.xiaofang.activity.YouHuiQuanActivity;
import com.zalronix.xiaofang.activity.ZYAddressListActivity;
import com.zalronix.xiaofang.activity.ZYCourseDetailsActivity;
import com.zalronix.xiaofang.activity.ZYMyOrderActivity;
import com.zalronix.xiaofang.activity.ZYOrderDetailsActivity;
import com.zalronix.xiaofang.activity.ZYOrderDetailsNewActivity;
import com.zalronix.xiaofang.utils.SpUtils;
import com.zalronix.xiaofang.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.PaymentNotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a course, coupons, gold, addresses, paying (unpaid), the order state and my orders. */
public class OrdersTest extends AppTestBase {

    @After
    public void unpaidAgain() {
        // The payment answers are set through static calls and outlive a test, so each test starts
        // from unpaid.
        AlipayAnswer.paid(false);
        WeChatAnswer.paid(false);
    }

    /** A tap, after the main looper ran (ButterKnife ignores a tap until its previous one is done). */
    public static void tap(View view) {
        // idle runs only the tasks due now, not those delayed to later.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The view showing the text in the tree, or null. */
    public static View withText(View root, String text) {
        // Depth-first in child order; the first match wins, and it must equal the whole text, not
        // a part.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The course page of the package, loaded, and its buy button pressed. */
    static ZYCourseDetailsActivity buyOnCoursePage(int packageId) {
        ZYCourseDetailsActivity course = open(ZYCourseDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZYCourseDetailsActivity.class).putExtra("packageId", packageId));
        // A price text with a dot is taken as the sign that the package details arrived, so the
        // buy tap acts on a loaded page.
        until(() -> !text(course, R.id.Price).isEmpty() && text(course, R.id.Price).contains("."));
        tap(course.findViewById(R.id.purchase));
        return course;
    }

    /** The order screen of a new order of course 501 (398 yuan). */
    static ZYOrderDetailsActivity newOrder() {
        // The buy tap must start the order screen, and that started intent opens the screen
        // returned.
        return open(ZYOrderDetailsActivity.class, started(buyOnCoursePage(501), ZYOrderDetailsActivity.class));
    }

    static void pretendAlipayInstalled() {
        // Registers an activity for the alipays scheme, so a lookup for an installed Alipay finds
        // one; without it paying by Alipay ends in the not-installed toast.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "AlipayEntry";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);
    }

    @Test
    public void buyingFromTheCoursePageCreatesTheOrderAndShowsIt() {
        loginNewUser("13710000001");
        ZYOrderDetailsActivity order = newOrder();
        // The full 398 yuan, with nothing taken off.
        assertEquals("￥398.0", text(order, R.id.tvAllMoney));
        RecyclerView items = order.findViewById(R.id.rlPackage);
        assertEquals("技术实务精讲班", ((TextView) row(items, 0).findViewById(R.id.tvTitle)).getText().toString());
        // With no method chosen, paying asks for Alipay, which is not installed, so the order
        // stays unpaid on the server.
        tap(order.findViewById(R.id.pay_order_but));
        toastIs("您还未安装支付宝，安装后即可使用");

        // The server now holds the unpaid order: the course page offers it instead of a new one.
        ZYCourseDetailsActivity course = buyOnCoursePage(501);
        // The second buy finds that unpaid order and asks in a dialog, so the wait covers both the
        // dialog and its confirm button.
        until(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认") != null);
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        ZYOrderDetailsActivity existing = open(ZYOrderDetailsActivity.class, started(course, ZYOrderDetailsActivity.class));
        until(() -> !text(existing, R.id.activity_order_details_code).isEmpty());
        // The countdown starts from thirty minutes, so right after creation it reads 00:30 or
        // 00:29 with seconds.
        until(() -> text(existing, R.id.activity_order_details_time).matches("支付订单将在00:(29|30):\\d\\d后取消"));
        createdBesideItsLabel(existing);
        assertEquals("￥398.0", text(existing, R.id.tvAllMoney));
        // Copy puts the order number on the clipboard, compared below with the shown number.
        tap(existing.findViewById(R.id.tvCopy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) existing.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(existing, R.id.activity_order_details_code), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Both order screens show the creation time in the 下单时间 row. */
    static void createdBesideItsLabel(Activity order) {
        // Looked up inside the llOrderTime row, so only that row's text view is checked, in the
        // form yyyy-MM-dd HH:mm:ss.
        TextView created = order.findViewById(R.id.llOrderTime).findViewById(R.id.activity_order_details_code_tv);
        assertTrue(created.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    /** The new user's coupon dialog on the home screen, tapped. */
    static void claimNewUserCoupon() {
        // The yhq flag is stored before the home screen starts; the coupon dialog is then found by
        // its ivYouHuiQ view.
        SpUtils.put(RuntimeEnvironment.getApplication(), "yhq", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.ivYouHuiQ) != null));
        tap(ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.ivYouHuiQ) != null).findFirst().get()
                .findViewById(R.id.ivYouHuiQ));
        toastIs(" 领取成功\n请到优惠券查看 ");
        // What else the home screen opened is not part of this.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Drains the started-activity queue, idling between reads, so it is empty when the
            // caller goes on.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aClaimedCouponIsListedAndTakenOffThePrice() {
        loginNewUser("13710000002");
        claimNewUserCoupon();

        ZYOrderDetailsActivity order = newOrder();
        // This text shows that no coupon is picked yet, once the coupon data arrived.
        until(() -> "请选择".equals(text(order, R.id.tvYouHuiMoney)));
        tap(order.findViewById(R.id.rlYHQ));
        Intent pickIntent = started(order, YouHuiQuanActivity.class);
        // The coupon screen receives the order's full price as a string.
        assertEquals("398.0", pickIntent.getStringExtra("fullMoney"));
        YouHuiQuanActivity pick = open(YouHuiQuanActivity.class, pickIntent);
        until(() -> pick.findViewById(R.id.rvYouHui) != null);
        View coupon = row((RecyclerView) pick.findViewById(R.id.rvYouHui), 0);
        assertEquals("50", ((TextView) coupon.findViewById(R.id.tvMoney)).getText().toString());
        tap(coupon);
        assertTrue(pick.isFinishing());
        // The pick's result is handed back to the order by hand with request code 222; 398.0 minus
        // the 50 coupon gives 348.0.
        shadowOf(order).receiveResult(pickIntent, 222, shadowOf(pick).getResultIntent());
        TextView amount = order.findViewById(R.id.rlYHQ).findViewById(R.id.tvYouHuiMoney);
        assertEquals("-￥50", amount.getText().toString());
        assertEquals("￥348.0", text(order, R.id.tvAllMoney));
    }

    @Test
    public void priceRulesCouponFromItsThresholdOn() {
        loginNewUser("13710000003");
        claimNewUserCoupon();
        // Just below and at the threshold: 199.5 is refused and 200 accepted, so the coupon
        // applies from a price of 200 on.
        for (String price : new String[]{"199.5", "200"}) {
            YouHuiQuanActivity pick = open(YouHuiQuanActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    YouHuiQuanActivity.class).putExtra("type", 1).putExtra("fullMoney", price));
            until(() -> pick.findViewById(R.id.rvYouHui) != null);
            tap(row((RecyclerView) pick.findViewById(R.id.rvYouHui), 0));
            assertEquals("200".equals(price), pick.isFinishing());
        }
        // The latest toast is still the refusal from 199.5, so accepting at 200 must show no toast
        // of its own.
        assertEquals("该优惠券不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goldUpToFivePercentOfThePriceToggledOnTheOrder() {
        loginNewUser("13710000004");
        // Gives this user 100 gold on the server.
        PaymentNotice.gold(server, "13710000004", 100);
        ZYOrderDetailsActivity order = newOrder();
        // Gold is capped at five percent of 398, which is 19.9 and becomes 19; 398 minus 19 gives
        // 379.0.
        until(() -> "共有100金币，可使用19金币".equals(text(order, R.id.jinbi_text)));
        assertEquals("￥379.0", text(order, R.id.tvAllMoney));
        ((CheckBox) order.findViewById(R.id.jinbi_check)).setChecked(false);
        // Unchecking restores the full price at once, with no wait.
        assertEquals("￥398.0", text(order, R.id.tvAllMoney));
    }

    /** Fills the address form (the first province and city) and saves it. */
    static void saveAddress(ZYAddressListActivity screen, View opener, String name, String phone) {
        // Opens the form again until its province spinner has entries; a form opened before the
        // provinces loaded is dismissed so the next open starts afresh.
        until(() -> {
            opener.performClick();
            Dialog form = ShadowDialog.getLatestDialog();
            boolean ready = ((android.widget.Spinner) form.findViewById(R.id.address_province)).getCount() > 0;
            if (!ready) {
                form.dismiss();
            }
            return ready;
        });
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.address_name)).setText(name);
        ((EditText) form.findViewById(R.id.address_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.address_detail)).setText("文化路1号");
        // Lets the posted work from the text changes run before the save button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(form.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void addressesAddEditSetDefaultAndDelete() {
        loginNewUser("13710000005");
        ZYOrderDetailsActivity order = newOrder();
        tap(order.findViewById(R.id.rlAddress));
        ZYAddressListActivity screen = open(ZYAddressListActivity.class, started(order, ZYAddressListActivity.class));
        RecyclerView list = screen.findViewById(R.id.address_rv);
        // The first saved address becomes the default, the second does not.
        saveAddress(screen, screen.findViewById(R.id.address_add), "张三", "13710000005");
        until(() -> list.getAdapter().getItemCount() == 1);
        saveAddress(screen, screen.findViewById(R.id.address_add), "李四", "13710000006");
        until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("默认地址", rowText(list, 0, R.id.item_receiving_address_is));
        assertEquals("设为默认", rowText(list, 1, R.id.item_receiving_address_is));
        assertTrue(rowText(list, 0, R.id.item_receiving_address).endsWith("文化路1号"));

        ((CheckBox) row(list, 1).findViewById(R.id.item_receiving_address_cb)).setChecked(true);
        // Checking the second row's box moves the default to it without changing row order.
        until(() -> "设为默认".equals(rowText(list, 0, R.id.item_receiving_address_is)));
        assertEquals("默认地址", rowText(list, 1, R.id.item_receiving_address_is));

        // Editing through the first row's edit button keeps it in place with the new name.
        saveAddress(screen, row(list, 0).findViewById(R.id.item_receiving_address_edit), "张三丰", "13710000005");
        until(() -> "张三丰".equals(rowText(list, 0, R.id.item_receiving_address_name)));
        // Deleting the second row leaves only the edited address.
        tap(row(list, 1).findViewById(R.id.item_receiving_address_delete));
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("张三丰", rowText(list, 0, R.id.item_receiving_address_name));
    }

    @Test
    public void weChatAndAlipayBothAnswerUnpaid() {
        loginNewUser("13710000007");
        ZYOrderDetailsActivity order = newOrder();
        // WeChat is chosen before paying, so the pay button goes to WeChat.
        tap(order.findViewById(R.id.activity_order_details_weixin));
        tap(order.findViewById(R.id.pay_order_but));
        // WeChat answers through the app's entry activity, which hands the result to the order screen.
        Robolectric.buildActivity(WXPayEntryActivity.class, started(order, WXPayEntryActivity.class)).setup();
        // An unpaid WeChat answer closes this screen and opens the other order screen for the same
        // order.
        until(order::isFinishing);
        ZYOrderDetailsNewActivity again = open(ZYOrderDetailsNewActivity.class, started(order, ZYOrderDetailsNewActivity.class));
        until(() -> !text(again, R.id.activity_order_details_code).isEmpty());

        // Alipay now counts as installed, but its answer is still unpaid, so payment fails and the
        // screen stays.
        pretendAlipayInstalled();
        tap(again.findViewById(R.id.pay_order_but));
        toastIs("支付失败");
        assertFalse(again.isFinishing());
    }

    @Test
    public void orderStateAfterPayingUnpaidStaysUnpaidPaidOpensMyOrders() {
        loginNewUser("13710000008");
        ZYOrderDetailsActivity order = newOrder();
        tap(order.findViewById(R.id.activity_order_details_weixin));
        // WeChat will report paid, while the server has no payment recorded.
        WeChatAnswer.paid(true);
        tap(order.findViewById(R.id.pay_order_but));
        Robolectric.buildActivity(WXPayEntryActivity.class, started(order, WXPayEntryActivity.class)).setup();
        // WeChat said paid, but the backend got no payment: the order stays unpaid.
        toastIs("订单未支付");
        assertFalse(order.isFinishing());

        // Now the server also records payment, so the paid Alipay answer completes the order: the
        // screen closes and my orders opens with isOrder 1.
        PaymentNotice.paid(server, "13710000008");
        pretendAlipayInstalled();
        AlipayAnswer.paid(true);
        tap(order.findViewById(R.id.activity_order_details_zhifubao));
        tap(order.findViewById(R.id.pay_order_but));
        until(order::isFinishing);
        assertEquals(1, started(order, ZYMyOrderActivity.class).getIntExtra("isOrder", 0));
    }

    @Test
    public void myOrdersListsTheUnpaidOneAndReopensIt() {
        loginNewUser("13710000009");
        ZYOrderDetailsActivity order = newOrder();
        // Paying without Alipay installed leaves the order unpaid for the list.
        tap(order.findViewById(R.id.pay_order_but));
        toastIs("您还未安装支付宝，安装后即可使用");

        ZYMyOrderActivity mine = open(ZYMyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZYMyOrderActivity.class));
        until(() -> mine.findViewById(R.id.activity_my_order_rv) != null);
        RecyclerView unpaid = mine.findViewById(R.id.activity_my_order_rv);
        assertEquals("技术实务精讲班", rowText(unpaid, 0, R.id.order_title));
        assertEquals("待支付", rowText(unpaid, 0, R.id.order_state));
        tap(row(unpaid, 0));
        ZYOrderDetailsNewActivity again = open(ZYOrderDetailsNewActivity.class, started(mine, ZYOrderDetailsNewActivity.class));
        // The reopened screen must show the same order number as the list row, which adds its own
        // prefix.
        until(() -> rowText(unpaid, 0, R.id.order_no).equals("订单号：" + text(again, R.id.activity_order_details_code)));
        TextView coupon = again.findViewById(R.id.rlYHQ).findViewById(R.id.tvYouHuiMoney);
        // No coupon was used on this order, shown as ￥0.
        assertEquals("￥0", coupon.getText().toString());
        createdBesideItsLabel(again);
    }
}
