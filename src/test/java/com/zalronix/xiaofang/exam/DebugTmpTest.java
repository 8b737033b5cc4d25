package com.zalronix.xiaofang.exam;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ModeRankActivity;
import com.zalronix.xiaofang.activity.ZYDryCompetitionActivity;
import org.junit.Test;

public class DebugTmpTest extends ExamTestBase {
    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " shown=" + v.isShown() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
    @Test
    public void d() {
        loginNewUser("13900000706");
        android.content.Intent in = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ModeRankActivity.class);
        in.putExtra("key_subject_id", 196);
        ModeRankActivity rank = start(ModeRankActivity.class, in);
        ((ViewPager) rank.findViewById(R.id.vpMode)).setCurrentItem(1, false);
        try { waitFor(() -> find(rank.getWindow().getDecorView(), "1. ") != null); } catch (Throwable t) { System.out.println("NOTFOUND"); }
        dump(rank.getWindow().getDecorView(), "");
    }
}
