package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.contract.KaoDianPaperContract.KaoDianPaperService;
import com.zalronix.xiaofang.contract.KaoDianPaperContract.PaperPresenter;
import com.zalronix.xiaofang.contract.KaoDianPaperContract.PaperView;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYKaoDianPaperBean;
import com.zalronix.xiaofang.api.KaoDianPaperApi;

/**
 * Loads the smart paper of a subject by its id. The result is passed straight through, with no
 * check of result or error codes.
 */
public class KaoDianPaperPresenter implements PaperPresenter {
    private PaperView view;
    private KaoDianPaperService model;

    public KaoDianPaperPresenter(PaperView view) {
        this.view = view;
        model = new KaoDianPaperApi();
    }

    @Override
    public void load(String subjectId) {
        // 展示Loading
        view.showLoading();
        model.loadKaoDianPaper(subjectId, new ResultCallback<ZYKaoDianPaperBean>() {
            @Override
            public void onSuccess(ZYKaoDianPaperBean data) {
                // 隐藏Loading
                view.hideLoading();
                // data is forwarded as it is, so the view has to handle null and server-side
                // failures.
                view.onKaoDianPaperLoaded(data);
            }

            @Override
            public void onFailure(String s) {
                // 隐藏Loading
                view.hideLoading();
                // 显示错误信息
                view.showError(s);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
