/*
 * Reports study activity for the signed-in user. uploadStudyTime reads a JSON playback record
 * holding a date and a duration, decides whether to add an earlier duration, builds a one-element
 * LearnTime array and posts it as a plain string to a method-routed data API. uploadPlayProgress
 * sends the current video position as an encrypted body to the course service. The instance fields
 * keep the array, today's date and the duration between calls, so one instance carries
 * totalDuration over from earlier uploads.
 */
package com.zalronix.xiaofang.api;

import android.content.Context;

import com.google.gson.Gson;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.NetworkContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StudyTimeApi implements NetworkContract.StudyTimeContract {

    /**
     * Replaced on each successful parse. If playbackInfo cannot be parsed, the array from the
     * previous call is sent instead, or null on first use.
     */
    private JSONArray studyRecords;
    private String dateString;
    /**
     * Written only when the stored PlayTime value is non-empty; otherwise it keeps its earlier
     * value, which is 0 on a new instance.
     */
    private int totalDuration;
    private Gson gson = new Gson();

    @Override
    public void uploadStudyTime(Context context, String playbackInfo, final ResultCallback<ZYAddressDelete> callback) {
        // Formatted as year-month-day in the default locale and time zone, for comparison with the
        // record's data field.
        dateString = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // 获取存储的播放时间字符串
        String playbackRecord = (String) SpUtils.get(context, "PlayTime", "");

        // The stored PlayTime string is only tested for emptiness. The duration that gets added
        // comes from playbackInfo itself.
        if (!playbackRecord.equals("")) {
            // 如果存在播放记录，则从传入数据中读取时长
            try {
                // A non-numeric shichang throws NumberFormatException, which this catch does not
                // handle.
                String duration = new JSONObject(playbackInfo).getString("shichang");
                totalDuration = Integer.parseInt(duration);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            JSONObject playbackRecordJson = new JSONObject(playbackInfo);
            String recordDate = playbackRecordJson.getString("data");
            String recordDuration = playbackRecordJson.getString("shichang");

            // contains sends any recordDate that equals today's string, or is a substring of it,
            // into the summing branch. Example: with PlayTime non-empty and shichang "30",
            // totalDuration becomes 30, so ShiChang is 30 + 30 = 60.
            if (dateString.contains(recordDate)) {
                int newDuration = Integer.parseInt(recordDuration) + totalDuration;
                studyRecords = new JSONArray();
                JSONObject studyRecordJson = new JSONObject();
                studyRecordJson.put("ShiJian", recordDate);
                studyRecordJson.put("ShiChang", newDuration);
                studyRecords.put(studyRecordJson);
            } else {
                studyRecords = new JSONArray();
                JSONObject studyRecordJson = new JSONObject();
                studyRecordJson.put("ShiJian", recordDate);
                studyRecordJson.put("ShiChang", recordDuration);
                studyRecords.put(studyRecordJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // LearnTime holds the array built above. The body is sent unencrypted as the last
        // argument, after the method name, the version and the timestamp.
        RequestParams params = new RequestParams();
        params.put("LearnTime", studyRecords);
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);

        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .uploadStudyTime("Common.App.UploadStudyTime", "1", String.valueOf(System.currentTimeMillis()), params.toRequestString(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Sends the player's current duration and position for lessonId, with IsOnline fixed at 1.
     * Unlike the other session calls in this document, it also includes UserTableId.
     */
    @Override
    public void uploadPlayProgress(String videoPath, int currDuration, int currentPosition, int lessonId, final ResultCallback<EmptyBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserTableId", UserSession.getUserTableId());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("CurrDuration", currDuration);
        params.put("CurrPosition", currentPosition);
        params.put("LessonId", lessonId);
        params.put("IsOnline", 1);
        params.put("AppId", 45);

        // Serialised with toJsonString instead of toRequestString, then encrypted before posting.
        String requestBody = params.toJsonString(params);
        ApiClient.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .submitPlayOnline(EncryptUtil.encrypt(requestBody))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
