/*
 * Fetches the list of past real exam papers for one subject and year. subjectId, year and the
 * paper type travel with the session credentials and two fixed directory values, encoded and
 * encrypted, to ApiService.fetchPastExamList. The results arrive as ZYZhenTiExamListBeanNew items
 * on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.ZYZhenTiExamListBeanNew;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//获取往年真题列表
public class MockExamListApi {

    public void loadMockExamList(int year, int subjectId, int type, final ListCallback<ZYZhenTiExamListBeanNew> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("SubjectID", subjectId);
        // EDirID and EDirectoryId are fixed strings. ModeRankApi sends the same pair for its
        // ranking calls.
        params.put("EDirID", "1083");
        params.put("EDirectoryId", "1");
        params.put("Year", year);
        // The int type is sent under the key PaperType.
        params.put("PaperType", type);
        params.put("AppId", 45);
        String encode = params.encode(params);
        ApiClient.create("https://product-api.example/product/")
                .service(ApiService.class)
                .fetchPastExamList(EncryptUtil.encrypt(encode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

}
