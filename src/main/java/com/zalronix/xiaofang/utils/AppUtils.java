/*
 * Static helpers with no shared mutable state; many public methods are aliases that delegate to
 * one implementation. The time helpers go through parseTime, which turns a "yyyy-MM-dd HH:mm:ss"
 * string into epoch milliseconds and uses 0 for "could not parse". getLiveStatus compares the
 * current clock with those values, and format prints the raw string whenever parsing gave 0. Every
 * night-style helper ends in applyColor, which picks a text colour, a tint or a background by the
 * view's type.
 */
package com.zalronix.xiaofang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYPhoneCodeActivity;
import com.zalronix.xiaofang.config.UserSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Small helpers shared by the screens: login checks, empty checks, live-class times, images and the night colours.
 */
public class AppUtils {

    /**
     * Strings are parsed in Locale.CHINA; any string not matching this pattern parses to 0.
     */
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Day and night pairs: the text colours serve titles and content, the subtext colours serve
     * descriptions, and the backgrounds serve views that are neither TextView nor ImageView.
     */
    private static final int DAY_TEXT = Color.parseColor("#333333");
    private static final int DAY_SUBTEXT = Color.parseColor("#666666");
    private static final int DAY_BACKGROUND = Color.WHITE;
    private static final int NIGHT_TEXT = Color.parseColor("#B0B0B0");
    private static final int NIGHT_SUBTEXT = Color.parseColor("#808080");
    private static final int NIGHT_BACKGROUND = Color.parseColor("#1E1E1E");

    /**
     * Reads only the session and shows nothing, unlike checkLogin.
     */
    public static boolean isLoggedIn(Context context) {
        return UserSession.isLoggedIn();
    }

    /**
     * True when logged in; otherwise asks the user to log in.
     */
    public static boolean checkLogin(Context context) {
        if (UserSession.isLoggedIn()) {
            return true;
        }
        // The toast and the phone-code login screen come only on false, so a caller should stop
        // its action when this returns false.
        ToastUtils.show("请登录");
        context.startActivity(new Intent(context, ZYPhoneCodeActivity.class));
        return false;
    }

    public static boolean isAvailable(Activity activity) {
        // False for a null activity or one that is finishing.
        return activity != null && !activity.isFinishing();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both end as false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10.3 dp at
        // density 2.0 is 20.6, plus 0.5 is 21.1, giving 21.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    public static boolean isNotEmptyList(List<?> list) {
        return isNotEmpty(list);
    }

    public static void setPasswordVisible(EditText editText, boolean show) {
        // HideReturnsTransformationMethod shows the plain text and PasswordTransformationMethod
        // masks it.
        editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the switch.
        editText.setSelection(editText.getText().length());
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        // Relative server paths are made absolute through UrlUtils, and the launcher icon shows
        // while the image loads.
        Glide.with(context).load(UrlUtils.getImageUrl(url)).placeholder(R.mipmap.ic_launcher).into(imageView);
    }

    public static void setRefreshStyle(SmartRefreshLayout refreshLayout) {
        // setupRefreshLayout and initRefreshLayout both end here with this one red.
        refreshLayout.setColorSchemeColors(Color.parseColor("#D32F2F"));
    }

    public static void setupRefreshLayout(SmartRefreshLayout refreshLayout) {
        setRefreshStyle(refreshLayout);
    }

    public static void initRefreshLayout(SmartRefreshLayout refreshLayout) {
        setRefreshStyle(refreshLayout);
    }

    private static long parseTime(String time) {
        try {
            return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            // Null or unparsable input gives 0, which format and getLiveStatus read as "no time".
            return 0;
        }
    }

    /**
     * 0 before the class starts, 1 while it is live, 2 once it has ended.
     */
    public static int getLiveStatus(String startTime, String endTime) {
        long now = System.currentTimeMillis();
        // At exactly the start time the class already counts as live. An unparsable start gives 0,
        // so this test never returns 0 for it.
        if (now < parseTime(startTime)) {
            return 0;
        }
        // The end time itself still counts as live. An unparsable end gives 0, so now <= 0 fails
        // and the result is 2.
        return now <= parseTime(endTime) ? 1 : 2;
    }

    public static int getLiveState(String startTime, String endTime) {
        return getLiveStatus(startTime, endTime);
    }

    /**
     * "MM-dd HH:mm-HH:mm", the day of the start and both clock times.
     */
    public static String getTimeRange(String startTime, String endTime) {
        // The end's date is dropped. A class from 09:00 to 10:30 gives the start's month-day
        // followed by "09:00-10:30".
        return format(startTime, "MM-dd HH:mm") + "-" + format(endTime, "HH:mm");
    }

    public static String getTimeText(String startTime, String endTime) {
        return getTimeRange(startTime, endTime);
    }

    public static String formatTimeRange(String startTime, String endTime) {
        return getTimeRange(startTime, endTime);
    }

    public static String formatLiveTime(String startTime, String endTime) {
        return getTimeRange(startTime, endTime);
    }

    /**
     * "yyyy.MM.dd-yyyy.MM.dd", a course's days.
     */
    public static String formatDateRange(String startTime, String endTime) {
        return format(startTime, "yyyy.MM.dd") + "-" + format(endTime, "yyyy.MM.dd");
    }

    private static String format(String time, String pattern) {
        long millis = parseTime(time);
        // When parsing gives 0 the input is returned as it is, and a null input becomes "null".
        return millis == 0 ? String.valueOf(time) : new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    private static void applyColor(View view, boolean night, int dayText, int nightText) {
        // TextView subclasses such as buttons take the text colour, and ImageViews take the same
        // colour as a tint. Any other non-null view ignores dayText and nightText and gets the
        // background pair. A null view is left alone.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(night ? nightText : dayText);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(night ? nightText : dayText);
        } else if (view != null) {
            view.setBackgroundColor(night ? NIGHT_BACKGROUND : DAY_BACKGROUND);
        }
    }

    public static void setNightStyle(View view, boolean night) {
        applyColor(view, night, DAY_TEXT, NIGHT_TEXT);
    }

    public static void setNightTitleStyle(View view, boolean night) {
        applyColor(view, night, DAY_TEXT, NIGHT_TEXT);
    }

    public static void setNightSubtitleStyle(View view, boolean night) {
        applyColor(view, night, DAY_SUBTEXT, NIGHT_SUBTEXT);
    }

    /**
     * The night colour at night; by day the day colour, or the view's own where that is 0.
     */
    public static void setNightTextColor(TextView view, int nightColor, int dayColor, boolean night) {
        if (night) {
            view.setTextColor(nightColor);
        } else if (dayColor != 0) {
            view.setTextColor(dayColor);
        }
    }

    /**
     * Description views use the subtitle colours; every other alias here uses the main text pair.
     */
    public static void applyNightTextColor(View view, boolean night) {
        setNightStyle(view, night);
    }

    public static void applyTitleTheme(View view, boolean night) {
        setNightTitleStyle(view, night);
    }

    public static void applyContentTheme(View view, boolean night) {
        setNightStyle(view, night);
    }

    public static void applyDescTheme(View view, boolean night) {
        setNightSubtitleStyle(view, night);
    }

    public static void applyIconTheme(View view, boolean night) {
        setNightStyle(view, night);
    }

    public static void applyBackTheme(View view, boolean night) {
        setNightStyle(view, night);
    }
}
