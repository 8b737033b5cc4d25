/*
 * Builds and encodes the request parameters for a chapter exam list. These are the session
 * credentials, directoryId under EDirID, subjectId under SubjectID, an empty PaperType and AppId.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.ZYZhangJieExamListBean;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;

//章节列表
public class ExamListApi {

    public void loadExamList(String directoryId, int subjectId, final ListCallback<ZYZhangJieExamListBean> resultCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("EDirID", directoryId);
        params.put("SubjectID", subjectId);
        // PaperType is put into the map as an empty string rather than left out.
        params.put("PaperType", "");
        params.put("AppId", 45);
        String req = params.encode(params);

    }

}
