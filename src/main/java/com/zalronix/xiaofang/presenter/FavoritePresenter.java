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

    public void addCollection(int paperId,int questionId,int paperType,int subjectId) {
        if (view != null) {
            view.showLoading();
            model.addFavorite(paperId,questionId,paperType,subjectId,new ListCallback<ZYShiTiShouCangBean>(questionId,view));
        }
    }
    /**
     * questionId is not sent to removeFavorite; it only tags the ListCallback. addCollection tags
     * its ListCallback with it too, and also sends it as RelationId.
     */
    public void deleteCollection(int shouCangId,int questionId) {
        if (view != null) {
            view.showLoading();
            model.removeFavorite(shouCangId,new ListCallback<ZYDeleteShiTiShouCangBean>(questionId,view));
        }
    }
}
