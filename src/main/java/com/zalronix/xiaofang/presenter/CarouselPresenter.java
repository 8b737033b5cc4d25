/*
 * Drives a carousel screen with three independent requests sent through an InformationApi: the
 * banners for a fixed position, the mock exam history for a subject, and a record of an advert
 * click. Each method shows progress, and its callback hides progress before choosing a view call
 * from the reply. The carousel reply is judged by an integer code where 1 is success, and code 100
 * also clears the stored user name and token in UserSession. The history reply uses the integer
 * code without a token case, and the click reply uses the string result and errCode.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.CarouselContract.CarouselModelContract;
import com.zalronix.xiaofang.contract.CarouselContract.CarouselPresenterContract;
import com.zalronix.xiaofang.contract.CarouselContract.CarouselViewContract;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYInformationCarousel;
import com.zalronix.xiaofang.httpbean.ZYMoKaoHistory;
import com.zalronix.xiaofang.api.InformationApi;

/**
 * weiZhi (the banner position sent as WeiZhi) is fixed at construction and used only by
 * loadCarousel. History is keyed by subjectId instead.
 */
public class CarouselPresenter implements CarouselPresenterContract {

    /**
     * Set once in the constructor and called from every callback, so it must be non-null before
     * any load.
     */
    CarouselViewContract view;
    private String weiZhi;
    CarouselModelContract model;

    public CarouselPresenter(CarouselViewContract view, String weiZhi) {
        this.view = view;
        this.weiZhi = weiZhi;
        model = new InformationApi();
    }

    @Override
    public void loadCarousel() {
        view.showProgress();
        model.loadCarousel(weiZhi, new ResultCallback<ZYInformationCarousel>() {
            @Override
            public void onSuccess(ZYInformationCarousel beanResult) {
                view.hideProgress();
                if (beanResult != null) {
                    // Code 1 is success. For example, code 100 skips the data and takes the token
                    // branch, while code 0 or 2 shows getMessage as an error.
                    if (1 != beanResult.getCode()) {
                        if (100 == beanResult.getCode()) {
                            view.onTokenExpired(beanResult.getMessage());
                            // The view is told first, and then the user name and token in
                            // UserSession are overwritten with empty strings. Neither the history
                            // nor the click path clears the session.
                            UserSession.setUserName("");
                            UserSession.setToken("");
                        } else {
                            view.showError(beanResult.getMessage());
                        }
                    } else {
                        // Only the data part of the reply reaches the view, not the wrapper with
                        // its code and message.
                        view.onCarouselLoaded(beanResult.getData());
                    }
                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String error) {
                view.hideProgress();
                view.showError(error);
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });
    }

    /**
     * 加载模考历史记录列表
     */
    @Override
    public void loadMoKaoHistory(int subjectId) {
        view.showProgress();
        model.loadMoKaoHistory(subjectId, new ResultCallback<ZYMoKaoHistory>() {
            @Override
            public void onSuccess(ZYMoKaoHistory beanResult) {
                view.hideProgress();
                if (beanResult != null) {
                    // Any code other than 1, including 100, shows getErrMsg here, because this
                    // reply has no token branch. It reads getErrMsg rather than getMessage.
                    if (1 != beanResult.getCode()) {
                        view.showError(beanResult.getErrMsg());
                    } else {
                        // Unlike the carousel, the whole bean is passed on.
                        view.onHistoryLoaded(beanResult);
                    }
                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String error) {
                view.hideProgress();
                view.showError(error);
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });
    }

    @Override
    public void recordAdClick(String tableId) {
        view.showProgress();
        // tableId is passed to the model's recordAdClick. The reply is judged by the "false"
        // result string and errCode, not the integer code, and success goes to onEmptyLoaded.
        model.recordAdClick(tableId, new ResultCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean beanResult) {
                view.hideProgress();
                if (beanResult != null) {
                    if ("false".equals(beanResult.getResult())) {
                        if ("100".equals(beanResult.getErrCode())) {
                            view.onTokenExpired(beanResult.getErrMsg());
                        } else {
                            view.showError(beanResult.getErrMsg());
                        }
                    } else {
                        // A result other than the lowercase "false", null included, counts as
                        // success.
                        view.onEmptyLoaded(beanResult);
                    }
                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String error) {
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
