/*
 * Uploads stored study time and per-video play progress through one StudyTimeApi, and reports the
 * outcome to a NetworkListener. uploadStudyTime checks the reply bean. Only when the server has
 * not returned result "false" does it delete the stored LiveTime and PlayTime values and then
 * report, so the local times stay in place after a rejected or failed upload. saveLearnRecord
 * sends progress and ignores every outcome.
 */
package com.zalronix.xiaofang.presenter;

import android.content.Context;

import com.zalronix.xiaofang.api.StudyTimeApi;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.NetworkContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.utils.SpUtils;

public class AddressDeletePresenter implements NetworkContract.Presenter {
    NetworkContract.StudyTimeContract model;
    NetworkContract.NetworkListener view;

    /**
     * Kept for the API call and for SpUtils. Only uploadStudyTime uses it.
     */
    private Context context;

    public AddressDeletePresenter(Context context,NetworkContract.NetworkListener view) {
        this.view = view;
        model=new StudyTimeApi();
        this.context=context;
    }

    @Override
    public void uploadStudyTime(String time) {
        // No loading indicator is shown here, so neither callback has one to hide.
        model.uploadStudyTime(context,time, new ResultCallback<ZYAddressDelete>() {
            @Override
            public void onSuccess(ZYAddressDelete zyAddressDelete) {
                if (zyAddressDelete != null) {
                    // Only the exact string "false" counts as a rejection. A null or any other
                    // result is treated as accepted and clears the stored times. Within a
                    // rejection, errCode "100" becomes a warning and any other code an error.
                    if ("false".equals(zyAddressDelete.getResult())) {
                        if ("100".equals(zyAddressDelete.getErrCode())) {
                            view.showWarning(zyAddressDelete.getErrMsg());
                        }else {
                            view.showError(zyAddressDelete.getErrMsg());
                        }
                    }else {
                        //上传成功，清空本地时间
                        SpUtils.remove(context,"LiveTime");//直播
                        SpUtils.remove(context,"PlayTime");//点播
                        view.onTimeUploadResult(zyAddressDelete);
                    }
                }else {
                    // A null bean on success shows a fixed message as an error and leaves the
                    // stored times untouched.
                    view.showError("暂无数据");
                }

            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    @Override
    public void saveLearnRecord(String videoId, int videoDuration, int currentPosition,int lessonId) {
        // Both callbacks are empty, so the view is told nothing about whether progress was saved.
        model.uploadPlayProgress(videoId, videoDuration, currentPosition,lessonId, new ResultCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean zyAddressDelete) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }


}
