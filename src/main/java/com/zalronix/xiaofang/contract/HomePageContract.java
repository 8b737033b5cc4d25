/*
 * Home page roles: only the model's load needs a Context. The view's showHomePage takes the
 * DataBean list from ZYHomePage rather than the bean itself.
 */
package com.zalronix.xiaofang.contract;

import android.content.Context;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYHomePage;
import com.zalronix.xiaofang.net.ResultCallback;

import java.util.List;

/**
 * The home page data.
 */
public interface HomePageContract {

    interface HomePageModelContract {
        void loadHomePage(Context context, ResultCallback<ZYHomePage> resultCallback);
    }

    interface HomePagePresenterContract {
        void loadHomePage();
    }

    interface HomePageViewContract extends ActivityContract {
        void showHomePage(List<ZYHomePage.DataBean> homePage);
    }
}
