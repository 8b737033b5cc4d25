/*
 * Loads favourite or wrong-question data for a directory. loadCollectionDetails sends its encoded,
 * unencrypted parameters to the data host's GetCollectionDetails method. loadHistoricalTest
 * encrypts its encoded string with EncryptUtil and sends it to fetchExamRecords on the product
 * host. Both add the session group id, auth key and AppId, and both hand their result to the
 * caller through a CallbackObserver on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.CollectionContract;
import com.zalronix.xiaofang.httpbean.ZYCollectionDetails;
import com.zalronix.xiaofang.httpbean.ZYHistoricalTest;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//收藏或者错题接口
public class CollectionApi implements CollectionContract.Model {

    /**
     * Builds the detail request from directoryId, retest and paperType and returns nothing; the
     * ZYCollectionDetails result arrives later through resultCallback.
     */
    @Override
    public void loadCollectionDetails(String directoryId, int retest, int paperType,
                                      ResultCallback<ZYCollectionDetails> resultCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Directory", directoryId);
        // retest is put under both SubjectId and FenLei, while paperType goes under PaperType.
        // directoryId is sent under the key Directory.
        params.put("SubjectId", retest);
        params.put("PaperType", paperType);
        params.put("FenLei", retest);
        params.put("AppId", 45);
        String encode = params.encode(params);
        // The timestamp argument is taken in milliseconds since the epoch at the moment the
        // request is built.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchCollectionDetails("Common.App.GetCollectionDetails", "1", String.valueOf(System.currentTimeMillis()), encode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

    //特训历史记录
    @Override
    public void loadHistoricalTest(String directoryId, int subjectId, String paperType, final ResultCallback<ZYHistoricalTest> resultCallback) {
        // Uses the same session fields as the detail call, but here paperType is a String where
        // the detail call takes an int.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Directory", directoryId);
        params.put("SubjectId", subjectId);
        // paperType is sent under the PaperType key and subjectId under SubjectId. directoryId uses
        // the same Directory key as the detail call.
        params.put("PaperType", paperType);
        params.put("AppId", 45);
        String encode = params.encode(params);

        // Unlike the detail call, the encoded string is encrypted before sending, and no method
        // name or timestamp is passed.
        ApiClient.create("https://product-api.example/product/")
                .service(ApiService.class)
                .fetchExamRecords(EncryptUtil.encrypt(encode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
