/*
 * Loads the consultation history through a ConsultationHistoryApi and shows it in a
 * ConsultationViewContract, using an EmptyHintView given at construction for the empty state. A
 * reply whose result is "false", a null bean and a transport failure each put the "暂无数据" hint into
 * emptyHintView before the view is told. Progress is hidden on every outcome.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.ConsultationContract.ConsultationHistoryService;
import com.zalronix.xiaofang.contract.ConsultationContract.ConsultationPresenterContract;
import com.zalronix.xiaofang.contract.ConsultationContract.ConsultationViewContract;
import com.zalronix.xiaofang.httpbean.ZYConsultationHistroy;
import com.zalronix.xiaofang.api.ConsultationHistoryApi;
import com.zalronix.xiaofang.widget.EmptyHintView;

public class ConsultationPresenter implements ConsultationPresenterContract {

    ConsultationViewContract view;
    /**
     * Final and set once. It receives the empty hint separately from the view callbacks.
     */
    private final EmptyHintView emptyHintView;
    ConsultationHistoryService model;

    public ConsultationPresenter(ConsultationViewContract view, EmptyHintView emptyHintView) {
        this.view = view;
        this.emptyHintView = emptyHintView;
        model = new ConsultationHistoryApi();
    }

    @Override
    public void loadConsultationHistory() {
        view.showProgress();
        model.loadConsultationHistory(new ResultCallback<ZYConsultationHistroy>() {
            @Override
            public void onSuccess(ZYConsultationHistroy beanResult) {
                view.hideProgress();
                if (beanResult != null) {
                    if ("false".equals(beanResult.getResult())) {
                        // The hint is set for every "false" result before the error code is
                        // checked. It therefore stays even when code "1004" then passes the data
                        // to showConsultationHistory.
                        emptyHintView.showEmptyHint("暂无数据");
                        if ("100".equals(beanResult.getErrCode())) {
                            view.onTokenExpired(beanResult.getErrMsg());
                        } else if ("1004".equals(beanResult.getErrCode())) {
                            view.showConsultationHistory(beanResult.getData());
                        } else {
                            view.showError(beanResult.getErrMsg());
                        }
                    } else {
                        view.showConsultationHistory(beanResult.getData());
                    }
                } else {
                    emptyHintView.showEmptyHint("暂无数据");
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String error) {
                // On this path the hint is set before progress is hidden, the reverse of the
                // success path.
                emptyHintView.showEmptyHint("暂无数据");
                view.hideProgress();
                view.showError(error);
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });
    }
}
