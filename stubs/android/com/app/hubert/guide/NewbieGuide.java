// Stand-in for NewbieGuide's com.app.hubert.guide.NewbieGuide (not served); only the members the app calls.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run guide overlays. This stand-in draws no overlay: show() goes through the pages at once
 * and tells the page listener of each. A label is remembered once shown, so without alwaysShow
 * the same label runs only once per install.
 */
public class NewbieGuide {

    private static final String PREFS = "newbie_guide_stub";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }

    public static class Builder {

        private final Context context;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label;
        private boolean alwaysShow;
        private OnPageChangedListener pageChangedListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public Builder setOnPageChangedListener(OnPageChangedListener listener) {
            this.pageChangedListener = listener;
            return this;
        }

        public void show() {
            if (context == null) {
                return;
            }
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (!alwaysShow && label != null && prefs.getBoolean(label, false)) {
                return;
            }
            if (label != null) {
                prefs.edit().putBoolean(label, true).apply();
            }
            for (int i = 0; i < pages.size(); i++) {
                if (pageChangedListener != null) {
                    pageChangedListener.onPageChanged(i);
                }
            }
        }
    }
}
