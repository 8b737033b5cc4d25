package com.zalronix.xiaofang.config;

import a.a.ab;

import c.ad;

import com.zalronix.xiaofang.httpbean.ADBean;
import com.zalronix.xiaofang.httpbean.AgreementBean;
import com.zalronix.xiaofang.httpbean.AlertGuangGaoBean;
import com.zalronix.xiaofang.httpbean.AllModeRankBean;
import com.zalronix.xiaofang.httpbean.BackTimeBean;
import com.zalronix.xiaofang.httpbean.BaseUrlBean;
import com.zalronix.xiaofang.httpbean.CreateOrderId;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ErrorOrCollectBean;
import com.zalronix.xiaofang.httpbean.IsCreateOrderBean;
import com.zalronix.xiaofang.httpbean.MessageChaKanBean;
import com.zalronix.xiaofang.httpbean.MessageNewListBean;
import com.zalronix.xiaofang.httpbean.ModeShareBean;
import com.zalronix.xiaofang.httpbean.MsgCountBean;
import com.zalronix.xiaofang.httpbean.MyModeRankBean;
import com.zalronix.xiaofang.httpbean.PlaySubjectBean;
import com.zalronix.xiaofang.httpbean.StudyInfoBean;
import com.zalronix.xiaofang.httpbean.StudyItemBean;
import com.zalronix.xiaofang.httpbean.StudyKeChengBean;
import com.zalronix.xiaofang.httpbean.StudyReportUrlBean;
import com.zalronix.xiaofang.httpbean.YouHuiQBean;
import com.zalronix.xiaofang.httpbean.ZYAddAddress;
import com.zalronix.xiaofang.httpbean.ZYAddFeedBack;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.httpbean.ZYAliPay;
import com.zalronix.xiaofang.httpbean.ZYCollection;
import com.zalronix.xiaofang.httpbean.ZYCollectionDetails;
import com.zalronix.xiaofang.httpbean.ZYConsultation;
import com.zalronix.xiaofang.httpbean.ZYConsultationHistroy;
import com.zalronix.xiaofang.httpbean.ZYCurriculumBean;
import com.zalronix.xiaofang.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.xiaofang.httpbean.ZYDryCompeBeanExanListBeanNew;
import com.zalronix.xiaofang.httpbean.ZYErrorSubject;
import com.zalronix.xiaofang.httpbean.ZYFragmentConsultation;
import com.zalronix.xiaofang.httpbean.ZYFreeAuditionsBean;
import com.zalronix.xiaofang.httpbean.ZYFreeClassBean;
import com.zalronix.xiaofang.httpbean.ZYGetAddressList;
import com.zalronix.xiaofang.httpbean.ZYGetCity;
import com.zalronix.xiaofang.httpbean.ZYGetOrderState;
import com.zalronix.xiaofang.httpbean.ZYGetUserInfo;
import com.zalronix.xiaofang.httpbean.ZYHistoricalTest;
import com.zalronix.xiaofang.httpbean.ZYHomePage;
import com.zalronix.xiaofang.httpbean.ZYInformationCarousel;
import com.zalronix.xiaofang.httpbean.ZYInformationDetails;
import com.zalronix.xiaofang.httpbean.ZYIsTranslate;
import com.zalronix.xiaofang.httpbean.ZYKaoDianPaperBean;
import com.zalronix.xiaofang.httpbean.ZYLiveClass;
import com.zalronix.xiaofang.httpbean.ZYLoginBean;
import com.zalronix.xiaofang.httpbean.ZYMessageList;
import com.zalronix.xiaofang.httpbean.ZYMoKaoHistory;
import com.zalronix.xiaofang.httpbean.ZYMyLiveClassBean;
import com.zalronix.xiaofang.httpbean.ZYMyOrder;
import com.zalronix.xiaofang.httpbean.ZYOrderDetails;
import com.zalronix.xiaofang.httpbean.ZYOrderPayAliInfo;
import com.zalronix.xiaofang.httpbean.ZYOrderPayWxInfo;
import com.zalronix.xiaofang.httpbean.ZYPackage;
import com.zalronix.xiaofang.httpbean.ZYPaperQuestionListBeanNew;
import com.zalronix.xiaofang.httpbean.ZYPassWorldBean;
import com.zalronix.xiaofang.httpbean.ZYPayBean;
import com.zalronix.xiaofang.httpbean.ZYPhoneCodeBean;
import com.zalronix.xiaofang.httpbean.ZYPlayLuBoBean;
import com.zalronix.xiaofang.httpbean.ZYRecommendation;
import com.zalronix.xiaofang.httpbean.ZYRecordingBean;
import com.zalronix.xiaofang.httpbean.ZYRegisterBean;
import com.zalronix.xiaofang.httpbean.ZYSFLogin;
import com.zalronix.xiaofang.httpbean.ZYSaveImageBean;
import com.zalronix.xiaofang.httpbean.ZYSaveUserInfo;
import com.zalronix.xiaofang.httpbean.ZYShiTiShouCangBean;
import com.zalronix.xiaofang.httpbean.ZYShouYeListBean;
import com.zalronix.xiaofang.httpbean.ZYSingleSubmit;
import com.zalronix.xiaofang.httpbean.ZYSmsBean;
import com.zalronix.xiaofang.httpbean.ZYStudyTime;
import com.zalronix.xiaofang.httpbean.ZYSubjectLanMuBean;
import com.zalronix.xiaofang.httpbean.ZYUpdateVersion;
import com.zalronix.xiaofang.httpbean.ZYUploadExamAnswersBeanNew;
import com.zalronix.xiaofang.httpbean.ZYUserExamRecordDataBean;
import com.zalronix.xiaofang.httpbean.ZYWeiXinPayParms;
import com.zalronix.xiaofang.httpbean.ZYWeiXinPayParmsNew;
import com.zalronix.xiaofang.httpbean.ZYZhaoHuiPassword;
import com.zalronix.xiaofang.httpbean.ZYZhenTiExamListBeanNew;
import com.zalronix.xiaofang.httpbean.signinvite.ZYAwardDetail;
import com.zalronix.xiaofang.httpbean.signinvite.ZYGoldNumBean;
import com.zalronix.xiaofang.httpbean.signinvite.ZYInviteCodeBean;
import com.zalronix.xiaofang.httpbean.signinvite.ZYInviteDetail;
import com.zalronix.xiaofang.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.xiaofang.httpbean.signinvite.ZYSignDetail;
import com.zalronix.xiaofang.httpbean.signinvite.ZYSignMainInfo;
import com.zalronix.xiaofang.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.xiaofang.httpbean.signinvite.ZYUseSignIn;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import java.util.Map;

/**
 * Retrofit declarations in two styles. One is form-encoded POSTs to named paths such as
 * "Common/Register" or "xiaofang/...". The other is calls to the single path "APIService.aspx/",
 * which differ only in their query values. No path has a leading slash, so each resolves under the
 * base URL: with a base ending in "/api/", registerUser goes to ".../api/Common/Register".
 * Retrofit rejects a base URL that does not end in "/" when the instance is built. A leading slash
 * added here would drop the base URL's own path.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("Common/Register")
    ab<ZYRegisterBean> registerUser(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("Common/GetKaiPinTu")
    ab<ADBean> fetchSplashAd(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("Common/login")
    ab<ZYLoginBean> loginUser(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("Common/InsertYouHuiJuan")
    ab<EmptyBean> claimCoupon(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("Common/GetSMS")
    ab<ZYPhoneCodeBean> requestSmsCode(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("Common/FindPassWord")
    ab<ZYPassWorldBean> findPassword(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("xiaofang/GetInsertMessAge")
    ab<MessageChaKanBean> fetchMessageDetail(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("Common/UpdateUserInfo")
    ab<ZYSaveUserInfo> updateUserInfo(@FieldMap Map<String, String> params);
    /**
     * Parses into ZYSaveUserInfo, the same bean as updateUserInfo, saveUserInfo and
     * submitUserInfo, so all four replies are read through the same fields.
     */
    @FormUrlEncoded
    @POST("xiaofang/UpdateUserPwd")
    ab<ZYSaveUserInfo> updateUserPassword(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("Common/NewUpLoadExamAnswer")
    ab<ZYUploadExamAnswersBeanNew> uploadExamAnswers(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("xiaofang/UpLoadTExamSubjectError")
    ab<EmptyBean> uploadSubjectError(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("Common/AppUpdate")
    ab<ZYUpdateVersion> checkAppUpdate(@FieldMap Map<String, String> params);
    /**
     * This path is relative too, so the call only works once a base URL is already set. A host it
     * returns can only take effect in a Retrofit instance built with that host, because an
     * instance keeps the base URL it was built with.
     */
    @FormUrlEncoded
    @POST("Common/AppHost")
    ab<BaseUrlBean> fetchBaseUrl(@FieldMap Map<String, String> params);
    @Multipart
    @POST("APIService.aspx/")
    ab<ZYSaveImageBean> uploadImage(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("UImg") String UImg,
                                    @Query("req") String req);
    /**
     * "xiaofang" paths are lower case while some others use "XiaoFang". Retrofit sends each
     * spelling unchanged.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetTExamPaperListByLessonClassId")
    ab<PlaySubjectBean> fetchExamPaperListByClass(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("xiaofang/GetLiNianZhenTIExamList")
    ab<ZYZhenTiExamListBeanNew> fetchPastExamList(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("xiaofang/GetMoKaoDaSaiExamList")
    ab<ZYDryCompeBeanExanListBeanNew> fetchMockCompetitionList(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("xiaofang/GetAppNoticeList")
    ab<MessageNewListBean> fetchNoticeList(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("xiaofang/MessAgeCount")
    ab<MsgCountBean> fetchMessageCount(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("xiaofang/GetExamRecordList")
    ab<ZYHistoricalTest> fetchExamRecords(@FieldMap Map<String, String> params);
    /**
     * fetchErrorQuestions and fetchCollectedQuestions both parse into ErrorOrCollectBean, so a
     * field change there affects both lists.
     */
    @FormUrlEncoded
    @POST("xiaofang/ErrorSbj")
    ab<ErrorOrCollectBean> fetchErrorQuestions(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("xiaofang/ShiTiShouCangList")
    ab<ErrorOrCollectBean> fetchCollectedQuestions(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("xiaofang/ShiTiShouCang")
    ab<ZYShiTiShouCangBean> addCollectedQuestion(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("xiaofang/ShiTiShouCangDelete")
    ab<ZYDeleteShiTiShouCangBean> deleteCollectedQuestion(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("xiaofang/GetSubjectNameList")
    ab<ZYSubjectLanMuBean> fetchSubjectNameList(@FieldMap Map<String, String> params);
    /**
     * This path starts with "XiaoFang", not "xiaofang"; Retrofit sends it exactly as spelled. The
     * reply parses into ZYPaperQuestionListBeanNew, the same bean as fetchExamPaperQuestionsEs.
     */
    @FormUrlEncoded
    @POST("XiaoFang/GetExamPaperQuestionList")
    ab<ZYPaperQuestionListBeanNew> fetchExamPaperQuestions(@FieldMap Map<String, String> params);
    /**
     * Differs from fetchExamPaperQuestions only by the "_ES" path suffix. Both replies are read
     * through ZYPaperQuestionListBeanNew, so both must keep one shape.
     */
    @FormUrlEncoded
    @POST("XiaoFang/GetExamPaperQuestionList_ES")
    ab<ZYPaperQuestionListBeanNew> fetchExamPaperQuestionsEs(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("Common/GetUserExamRecordData")
    ab<ZYUserExamRecordDataBean> fetchUserExamRecords(@FieldMap Map<String, String> params);
    /**
     * fetchAgreementStatus and fetchAgreement both parse into AgreementBean. One bean has to hold
     * both replies.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetIsAgreeApp")
    ab<AgreementBean> fetchAgreementStatus(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("xiaofang/AgreementApp")
    ab<AgreementBean> fetchAgreement(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("xiaofang/BackTime")
    ab<BackTimeBean> fetchBackTime(@FieldMap Map<String, String> params);
    /**
     * Both this POST and the GET fetchUserInfo parse into ZYGetUserInfo, so a field change in that
     * bean applies to both routes.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetUserInfo")
    ab<ZYGetUserInfo> fetchUserInfoPost(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("xiaofang/MyKeCheng")
    ab<StudyKeChengBean> fetchMyCourses(@FieldMap Map<String, String> params);

    /**
     * Every "APIService.aspx/" method hits the same path. The server can tell them apart only by
     * the query values, chiefly "method". Like fetchSms and retrievePassword, this one takes no
     * timestamp, so only method, v and req are sent.
     */
    @GET("APIService.aspx/")
    ab<ZYWeiXinPayParms> fetchWeiXinPayParams(@Query("method") String method,
                                              @Query("v") String version,
                                              @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYSmsBean> fetchSms(@Query("method") String method,
                           @Query("v") String version,
                           @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYMessageList> fetchMessageList(@Query("method") String method,
                                       @Query("v") String version,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * Shares MsgCountBean with the POST fetchMessageCount.
     */
    @GET("APIService.aspx/")
    ab<MsgCountBean> fetchMsgCount(@Query("method") String method,
                                   @Query("v") String version,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYAwardDetail> fetchAwardDetail(@Query("method") String method,
                                       @Query("v") String version,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYInviteDetail> fetchInviteDetail(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYUseInviteCodeBean> fetchUseInviteCode(@Query("method") String method,
                                               @Query("v") String version,
                                               @Query("timestamp") String timestamp,
                                               @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYSFLogin> fetchSfLogin(@Query("method") String method,
                               @Query("v") String version,
                               @Query("timestamp") String timestamp,
                               @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYInviteCodeBean> fetchInviteCode(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    @GET("APIService.aspx/")
    ab<AlertGuangGaoBean> fetchAdAlert(@Query("method") String method,
                                       @Query("v") String version,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYUseSignIn> fetchUseSignIn(@Query("method") String method,
                                   @Query("v") String version,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYGoldNumBean> fetchGoldNum(@Query("method") String method,
                                   @Query("v") String version,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYOrderPayWxInfo> fetchWxPayInfo(@Query("method") String method,
                                        @Query("v") String version,
                                        @Query("timestamp") String timestamp,
                                        @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYSignDetail> fetchSignDetail(@Query("method") String method,
                                     @Query("v") String version,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    /**
     * This method and the five EmptyBean methods after it have identical parameters, path and
     * return type. Given the same arguments they send the same request, so the caller's arguments
     * alone decide what the server does.
     */
    @GET("APIService.aspx/")
    ab<EmptyBean> requestEmptyResult(@Query("method") String method,
                                     @Query("v") String version,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYSignMainInfo> fetchSignMainInfo(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    @GET("APIService.aspx/")
    ab<EmptyBean> fetchEmptyResult(@Query("method") String method,
                                   @Query("v") String version,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    @GET("APIService.aspx/")
    ab<EmptyBean> sendEmptyResult(@Query("method") String method,
                                  @Query("v") String version,
                                  @Query("timestamp") String timestamp,
                                  @Query("req") String req);

    @GET("APIService.aspx/")
    ab<EmptyBean> reportEmptyResult(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    @GET("APIService.aspx/")
    ab<EmptyBean> notifyEmptyResult(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    @GET("APIService.aspx/")
    ab<EmptyBean> commitEmptyResult(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    @GET("APIService.aspx/")
    ab<EmptyBean> submitEmptyResult(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYHistoricalTest> fetchHistoricalTests(@Query("method") String method,
                                              @Query("v") String version,
                                              @Query("timestamp") String timestamp,
                                              @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYCollectionDetails> fetchCollectionDetails(@Query("method") String method,
                                                   @Query("v") String version,
                                                   @Query("timestamp") String timestamp,
                                                   @Query("req") String req);

    /**
     * addFeedback, sendFeedback and the POST submitFeedback all parse into ZYAddFeedBack.
     */
    @GET("APIService.aspx/")
    ab<ZYAddFeedBack> addFeedback(@Query("method") String method,
                                  @Query("v") String version,
                                  @Query("timestamp") String timestamp,
                                  @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYCollection> fetchCollection(@Query("method") String method,
                                     @Query("v") String version,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    /**
     * deleteAddress, requestAddressDelete, sendAddressDelete, submitAddressDelete,
     * reportAddressDelete and commitAddressDelete share one signature and all parse into
     * ZYAddressDelete. A field change in that bean applies to every one of them.
     */
    @GET("APIService.aspx/")
    ab<ZYAddressDelete> deleteAddress(@Query("method") String method,
                                      @Query("v") String version,
                                      @Query("timestamp") String timestamp,
                                      @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYAddressDelete> requestAddressDelete(@Query("method") String method,
                                             @Query("v") String version,
                                             @Query("timestamp") String timestamp,
                                             @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYOrderDetails> fetchOrderDetails(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYAddressDelete> sendAddressDelete(@Query("method") String method,
                                          @Query("v") String version,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    /**
     * The POST fetchCouponListPage parses into the same YouHuiQBean.
     */
    @GET("APIService.aspx/")
    ab<YouHuiQBean> fetchCouponList(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYSaveUserInfo> saveUserInfo(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYLiveClass> fetchLiveClass(@Query("method") String method,
                                   @Query("v") String version,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYGetUserInfo> fetchUserInfo(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYGetCity> fetchCities(@Query("method") String method,
                              @Query("v") String version,
                              @Query("timestamp") String timestamp,
                              @Query("req") String req);

    @GET("APIService.aspx/")
    ab<StudyInfoBean> fetchStudyInfo(@Query("method") String method,
                                     @Query("v") String version,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    @GET("APIService.aspx/")
    ab<MessageNewListBean> fetchNewMessageList(@Query("method") String method,
                                               @Query("v") String version,
                                               @Query("timestamp") String timestamp,
                                               @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYAddAddress> addAddress(@Query("method") String method,
                                @Query("v") String version,
                                @Query("timestamp") String timestamp,
                                @Query("req") String req);

    /**
     * The POST registerUser parses into the same ZYRegisterBean.
     */
    @GET("APIService.aspx/")
    ab<ZYRegisterBean> register(@Query("method") String method,
                                @Query("v") String version,
                                @Query("timestamp") String timestamp,
                                @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYCurriculumBean> fetchCurriculum(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    /**
     * fetchFreeClasses and requestFreeClasses have identical signatures. With the same arguments
     * they send the same request.
     */
    @GET("APIService.aspx/")
    ab<ZYFreeClassBean> fetchFreeClasses(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYFreeAuditionsBean> fetchFreeAuditions(@Query("method") String method,
                                               @Query("v") String version,
                                               @Query("timestamp") String timestamp,
                                               @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYOrderPayAliInfo> fetchAliPayInfo(@Query("method") String method,
                                          @Query("v") String version,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYPayBean> fetchPayInfo(@Query("method") String method,
                               @Query("v") String version,
                               @Query("timestamp") String timestamp,
                               @Query("req") String req);

    /**
     * fetchRecordings and requestRecordings have identical signatures. ZYRecordingBean is also the
     * reply bean of fetchMyRecordings.
     */
    @GET("APIService.aspx/")
    ab<ZYRecordingBean> fetchRecordings(@Query("method") String method,
                                        @Query("v") String version,
                                        @Query("timestamp") String timestamp,
                                        @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYFreeClassBean> requestFreeClasses(@Query("method") String method,
                                           @Query("v") String version,
                                           @Query("timestamp") String timestamp,
                                           @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYMyLiveClassBean> fetchMyLiveClasses(@Query("method") String method,
                                             @Query("v") String version,
                                             @Query("timestamp") String timestamp,
                                             @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYRecordingBean> requestRecordings(@Query("method") String method,
                                          @Query("v") String version,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    /**
     * The POST fetchAllProductExams parses into the same ZYPackage.
     */
    @GET("APIService.aspx/")
    ab<ZYPackage> fetchPackages(@Query("method") String method,
                                @Query("v") String version,
                                @Query("timestamp") String timestamp,
                                @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYPlayLuBoBean> fetchPlayRecording(@Query("method") String method,
                                          @Query("v") String version,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYSingleSubmit> submitSingleAnswer(@Query("method") String method,
                                          @Query("v") String version,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    /**
     * The GET counterpart of createOrder; both parse into CreateOrderId.
     */
    @GET("APIService.aspx/")
    ab<CreateOrderId> createOrderId(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    /**
     * Shares IsCreateOrderBean with the POST checkOrderCreated.
     */
    @GET("APIService.aspx/")
    ab<IsCreateOrderBean> isOrderCreated(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYIsSignIn> fetchIsSignIn(@Query("method") String method,
                                 @Query("v") String version,
                                 @Query("timestamp") String timestamp,
                                 @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYZhaoHuiPassword> retrievePassword(@Query("method") String method,
                                           @Query("v") String version,
                                           @Query("req") String req);

    /**
     * The POST fetchAllMockRanking parses into the same AllModeRankBean.
     */
    @GET("APIService.aspx/")
    ab<AllModeRankBean> fetchAllModeRank(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    /**
     * The POST fetchMockShare parses into the same ModeShareBean.
     */
    @GET("APIService.aspx/")
    ab<ModeShareBean> fetchModeShareInfo(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    /**
     * The POST fetchMyMockRanking parses into the same MyModeRankBean.
     */
    @GET("APIService.aspx/")
    ab<MyModeRankBean> fetchMyModeRank(@Query("method") String method,
                                       @Query("v") String version,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYHomePage> fetchHomePage(@Query("method") String method,
                                 @Query("v") String version,
                                 @Query("timestamp") String timestamp,
                                 @Query("req") String req);

    /**
     * The POST queryOrderState parses into the same ZYGetOrderState.
     */
    @GET("APIService.aspx/")
    ab<ZYGetOrderState> fetchOrderState(@Query("method") String method,
                                        @Query("v") String version,
                                        @Query("timestamp") String timestamp,
                                        @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYStudyTime> fetchStudyTime(@Query("method") String method,
                                   @Query("v") String version,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    /**
     * The POST fetchLearningReportUrl parses into the same StudyReportUrlBean.
     */
    @GET("APIService.aspx/")
    ab<StudyReportUrlBean> fetchStudyReportUrl(@Query("method") String method,
                                               @Query("v") String version,
                                               @Query("timestamp") String timestamp,
                                               @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYAddressDelete> submitAddressDelete(@Query("method") String method,
                                            @Query("v") String version,
                                            @Query("timestamp") String timestamp,
                                            @Query("req") String req);

    /**
     * The POST checkAppUpdate parses into the same ZYUpdateVersion.
     */
    @GET("APIService.aspx/")
    ab<ZYUpdateVersion> fetchUpdateVersion(@Query("method") String method,
                                           @Query("v") String version,
                                           @Query("timestamp") String timestamp,
                                           @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYIsTranslate> fetchIsTranslate(@Query("method") String method,
                                       @Query("v") String version,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYAddressDelete> reportAddressDelete(@Query("method") String method,
                                            @Query("v") String version,
                                            @Query("timestamp") String timestamp,
                                            @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYAddressDelete> commitAddressDelete(@Query("method") String method,
                                            @Query("v") String version,
                                            @Query("timestamp") String timestamp,
                                            @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYInformationDetails> fetchInformationDetails(@Query("method") String method,
                                                     @Query("v") String version,
                                                     @Query("timestamp") String timestamp,
                                                     @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYAddFeedBack> sendFeedback(@Query("method") String method,
                                   @Query("v") String version,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYInformationCarousel> fetchInformationCarousel(@Query("method") String method,
                                                       @Query("v") String version,
                                                       @Query("timestamp") String timestamp,
                                                       @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYSaveUserInfo> submitUserInfo(@Query("method") String method,
                                      @Query("v") String version,
                                      @Query("timestamp") String timestamp,
                                      @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYErrorSubject> fetchErrorSubjects(@Query("method") String method,
                                          @Query("v") String version,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYConsultation> fetchConsultation(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYConsultationHistroy> fetchConsultationHistory(@Query("method") String method,
                                                       @Query("v") String version,
                                                       @Query("timestamp") String timestamp,
                                                       @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYRecommendation> fetchRecommendations(@Query("method") String method,
                                              @Query("v") String version,
                                              @Query("timestamp") String timestamp,
                                              @Query("req") String req);

    /**
     * The POST fetchUserOrders parses into the same ZYMyOrder.
     */
    @GET("APIService.aspx/")
    ab<ZYMyOrder> fetchMyOrders(@Query("method") String method,
                                @Query("v") String version,
                                @Query("timestamp") String timestamp,
                                @Query("req") String req);

    @GET("APIService.aspx/")
    ab<ZYGetAddressList> fetchAddressList(@Query("method") String method,
                                          @Query("v") String version,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    /**
     * Each map key becomes one part name and its value that part's body. Parts are written in the
     * map's iteration order, so a LinkedHashMap keeps insertion order and a HashMap gives no fixed
     * order. Nothing goes in the query string here, so any method or version value has to travel
     * as a part. A null map, key or value makes Retrofit throw IllegalArgumentException before the
     * request is sent.
     */
    @Multipart
    @POST("APIService.aspx/")
    ab<ZYSaveImageBean> uploadImageParts(@PartMap Map<String, ad> params);

    @FormUrlEncoded
    @POST("xiaofang/GetStudyInfo")
    ab<StudyInfoBean> fetchStudyInfoPost(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("xiaofang/GetWeiXinParam")
    ab<ZYWeiXinPayParmsNew> fetchWeixinParams(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("XiaoFang/ChapterExerciseList")
    ab<StudyItemBean> fetchChapterExercises(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("XiaoFang/ChapterPaper")
    ab<ZYShouYeListBean> fetchChapterPaper(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("xiaofang/KeChengAll")
    ab<ZYCurriculumBean> fetchAllCourses(@FieldMap Map<String, String> params);

    /**
     * The reply bean ZYMyLiveClassBean is shared with the GET fetchMyLiveClasses.
     */
    @FormUrlEncoded
    @POST("xiaofang/MyKeChengZhiBo")//直播课程
    ab<ZYMyLiveClassBean> fetchMyLiveCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("xiaofang/MyKeChengLuBo")
    ab<ZYRecordingBean> fetchMyRecordings(@FieldMap Map<String, String> params);

    /**
     * fetchRecordedCourseDetail, fetchLiveCourseDetail and the GET fetchPlayRecording all parse
     * into ZYPlayLuBoBean. One bean must cover recorded and live course details.
     */
    @FormUrlEncoded
    @POST("xiaofang/LuBoKeChengXiangQin")
    ab<ZYPlayLuBoBean> fetchRecordedCourseDetail(@FieldMap Map<String, String> params);

    /**
     * Returns the same CreateOrderId bean as the GET createOrderId, so both order-creation routes
     * rely on one reply shape.
     */
    @FormUrlEncoded
    @POST("xiaofang/CreateOrderInfo")
    ab<CreateOrderId> createOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("xiaofang/ShiTingKe")
    ab<ZYFreeAuditionsBean> requestTrialLesson(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("xiaofang/ShiTingCiShuAdd")
    ab<EmptyBean> addTrialCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("xiaofang/FuFeiKeChengXiangQin")
    ab<ZYPayBean> fetchPaidCourseDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("xiaofang/ZhiBoKeChengXiangQin")
    ab<ZYPlayLuBoBean> fetchLiveCourseDetail(@FieldMap Map<String, String> params);
    /******************************************* 订单 *********************************************************************/
    @FormUrlEncoded
    @POST("xiaofang/GetUserOrderList")
    ab<ZYMyOrder> fetchUserOrders(@FieldMap Map<String, String> params);

    // 订单详情查询
    @FormUrlEncoded
    @POST("xiaofang/GetOrderXiangQIng")
    ab<ZYOrderDetails> fetchOrderInfo(@FieldMap Map<String, String> params);

    // 订单状态记录查询
    @FormUrlEncoded
    @POST("xiaofang/GetOrderState")
    ab<ZYGetOrderState> queryOrderState(@FieldMap Map<String, String> params);

    // 订单是否已创建
    @FormUrlEncoded
    @POST("xiaofang/IsUserInsertOrder")
    ab<IsCreateOrderBean> checkOrderCreated(@FieldMap Map<String, String> params);

    /*************************************** 优惠券 ***********************************************/
    @FormUrlEncoded
    @POST("xiaofang/YouHuiJuanList")
    ab<YouHuiQBean> fetchCouponListPage(@FieldMap Map<String, String> params);

    /*************************************** 意见反馈 ******************************************************/
    @FormUrlEncoded
    @POST("xiaofang/AddYiJianFanKui")
    ab<ZYAddFeedBack> submitFeedback(@FieldMap Map<String, String> params);

    /**
     * Shares ZYInformationCarousel with the GET fetchInformationCarousel.
     */
    @FormUrlEncoded
    @POST("xiaofang/LunBoTu")
    ab<ZYInformationCarousel> fetchCarousel(@FieldMap Map<String, String> params);

    /*************************************** 上传答案 ***************************************************************/
    @FormUrlEncoded
    @POST("xiaofang/SbjTiJiaoAnswer")
    ab<ZYSingleSubmit> submitAnswer(@FieldMap Map<String, String> params);

    /************************************** 上线 ********************************************************************/
    @FormUrlEncoded
    @POST("xiaofang/PlayOnline")
    ab<EmptyBean> submitPlayOnline(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("xiaofang/GetAliPayKeyString")
    ab<ZYAliPay> fetchAliPayKey(@FieldMap Map<String, String> params);

    /************************************* 咨询页 **********************************************************************/
    @GET("APIService.aspx/")
    ab<ZYFragmentConsultation> fetchConsultationFragment(@Query("method") String method,
                                                         @Query("v") String version,
                                                         @Query("timestamp") String timestamp,
                                                         @Query("req") String req);

    // 预约
    @FormUrlEncoded
    @POST("xiaofang/InsertYuYue")
    ab<EmptyBean> submitAppointment(@FieldMap Map<String, String> params);

    /**
     * Parses into StudyInfoBean, shared with fetchStudyInfo and fetchStudyInfoPost. Any change to
     * that bean reaches all three calls.
     */
    @FormUrlEncoded
    @POST("xiaofang/AgreeOrderXieYi")
    ab<StudyInfoBean> agreeOrderAgreement(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("xiaofang/GetAllProductExam")
    ab<ZYPackage> fetchAllProductExams(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("xiaofang/GetLearningReportUrl")
    ab<StudyReportUrlBean> fetchLearningReportUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("xiaofang/MoKaoSignUp")
    ab<EmptyBean> signUpMockExam(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("xiaofang/HistoryMoKaoList")
    ab<ZYMoKaoHistory> fetchMockExamHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("xiaofang/MoKaoOrderAll")
    ab<AllModeRankBean> fetchAllMockRanking(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("xiaofang/MoKaoShare")
    ab<ModeShareBean> fetchMockShare(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("xiaofang/MoKaoOrder")
    ab<MyModeRankBean> fetchMyMockRanking(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("xiaofang/ZhiNengZuJuan")
    ab<ZYKaoDianPaperBean> generateSmartPaper(@FieldMap Map<String, String> params);
}
