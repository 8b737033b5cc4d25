package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.FavoriteApi;
import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.xiaofang.httpbean.ZYShiTiShouCangBean;

/**
 * Both calls skip the request entirely when view is null.
 */
public class FavoritePresenter extends BasePresenter {
    private FavoriteApi model;

    public FavoritePresenter(ActivityContract view) {
        this.view = view;
        model = new FavoriteApi();
    }

    public void addCollection(int id,int type,int paperId,int name) {
        if (view != null) {
            view.showLoading();
            model.addFavorite(id,type,paperId,name,new ListCallback<ZYShiTiShouCangBean>(type,view));
        }
    }
    /**
     * type is not sent to removeFavorite. As in addFavorite, it only goes to the ListCallback.
     */
    public void deleteCollection(int id,int type) {
        if (view != null) {
            view.showLoading();
            model.removeFavorite(id,new ListCallback<ZYDeleteShiTiShouCangBean>(type,view));
        }
    }
}
