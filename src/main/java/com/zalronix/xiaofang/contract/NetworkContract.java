/*
 * Declares two uploads, study time and play progress, as callback-reporting requests and matching
 * presenter calls; the view hears back only about the study-time upload.
 */
package com.zalronix.xiaofang.contract;

import android.content.Context;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Uploading study time and play progress.
 */
public interface NetworkContract {

    interface StudyTimeContract {
        /**
         * The study-time upload replies with a ZYAddressDelete and needs a Context; the progress
         * upload replies with an EmptyBean.
         */
        void uploadStudyTime(Context context, String playbackInfo, ResultCallback<ZYAddressDelete> callback);

        void uploadPlayProgress(String videoPath, int currDuration, int currentPosition, int lessonId, ResultCallback<EmptyBean> callback);
    }

    interface Presenter {
        void uploadStudyTime(String time);

        void saveLearnRecord(String videoId, int videoDuration, int currentPosition, int lessonId);
    }

    interface NetworkListener extends ActivityContract {
        void onTimeUploadResult(ZYAddressDelete zyAddressDelete);
    }
}
