/*
 * Requests a key point paper from a KeyPointPaperApi and passes the outcome to a
 * KeyPointPaperView. requestKeyPointPaper shows loading, then each callback path hides it before
 * calling showData with the bean or showError with the failure text.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.contract.KeyPointPaperContract.KeyPointPaperPresenterContract;
import com.zalronix.xiaofang.contract.KeyPointPaperContract.KeyPointPaperRequest;
import com.zalronix.xiaofang.contract.KeyPointPaperContract.KeyPointPaperView;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYKaoDianPaperBean;
import com.zalronix.xiaofang.api.KeyPointPaperApi;

/**
 * Queries papers with edirId, subjectId, zhangJieOne, zhangJieTwo and peiZhiTableId.
 */
public class KaoDianPaperQueryPresenter implements KeyPointPaperPresenterContract {

    private KeyPointPaperView view;
    private KeyPointPaperRequest model;

    public KaoDianPaperQueryPresenter(KeyPointPaperView view) {
        this.view = view;
        model = new KeyPointPaperApi();
    }

    @Override
    public void requestKeyPointPaper(String edirId, String subjectId, String zhangJieOne, String zhangJieTwo, int peiZhiTableId) {
        view.showLoading();
        // All five values are forwarded unchanged.
        model.requestKeyPointPaper(edirId, subjectId, zhangJieOne, zhangJieTwo, peiZhiTableId, new ResultCallback<ZYKaoDianPaperBean>() {
            @Override
            public void onSuccess(ZYKaoDianPaperBean data) {
                view.hideLoading();
                // No result or code check happens on this path, so a null bean or a server-side
                // failure reaches showData as it arrived.
                view.showData(data);
            }

            @Override
            public void onFailure(String s) {
                view.hideLoading();
                view.showError(s);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
