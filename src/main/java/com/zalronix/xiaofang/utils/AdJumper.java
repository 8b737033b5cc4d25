package com.zalronix.xiaofang.utils;

import android.content.Context;
import android.content.Intent;

import com.zalronix.xiaofang.activity.ZYConsultationDetailsActivity;

/**
 * Opens the page an ad or a link points at, in the app's article page.
 */
public class AdJumper {

    public static void jump(Context context, String title, String src, String tableId) {
        Intent intent = new Intent(context, ZYConsultationDetailsActivity.class);
        intent.putExtra("Title", title);
        intent.putExtra("Url", UrlUtils.getFullUrl(src));
        intent.putExtra("RelationId", tableId);
        intent.putExtra("FenXiang", UrlUtils.getFullUrl(src));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The splash ad's form: the two flags are the ad's kind and place, the extra its table id.
     */
    public static void jump(Context context, String title, String link, String type, String place, String extra) {
        jump(context, title, link, extra);
    }

    /**
     * The user agreement, served by the backend.
     */
    public static void open(Context context) {
        jump(context, "用户协议", "media/agreement.html", "");
    }
}
