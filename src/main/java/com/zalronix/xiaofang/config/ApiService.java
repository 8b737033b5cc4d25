/*
 * Declares the app's HTTP endpoints as a Retrofit interface in which every method returns an
 * RxJava Observable, so nothing is sent until a caller subscribes, and each subscription issues a
 * fresh request. Two request styles are mixed. Form-encoded POSTs go to named paths under
 * "Common/", "xiaofang/" or "XiaoFang/" and carry their whole payload in a caller-built string
 * map. The other calls go to the single "APIService.aspx/" path, where the method, v, timestamp
 * and req query values carry the payload. No path starts with a slash, so each resolves against
 * the path of whatever base URL the Retrofit instance is built with. Each reply is converted into
 * the bean named in its Observable type, and many beans are shared across methods.
 */
package com.zalronix.xiaofang.config;

import io.reactivex.Observable;

import okhttp3.RequestBody;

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
 * Holds no state. A Retrofit instance creates the implementation, and that instance supplies the
 * base URL, the converter for the beans and the RxJava call adapter, so this interface works
 * against whichever host the instance is built for. An HTTP error status or a network failure
 * reaches subscribers through onError rather than as a bean.
 */
public interface ApiService {
    /**
     * Form POST: each map entry becomes one name=value pair in the url-encoded body, in the map's
     * iteration order, so {a=1, b=2} is sent as a=1&b=2. A null key or value in the map makes
     * Retrofit throw while it builds the request, so callers must fill every entry they put in.
     */
    @FormUrlEncoded
    @POST("Common/Register")
    Observable<ZYRegisterBean> registerUser(@FieldMap Map<String, String> params);
    /**
     * Parses into ADBean, which no other method here returns, so that bean's fields only have to
     * match this one endpoint's reply.
     */
    @FormUrlEncoded
    @POST("Common/GetKaiPinTu")
    Observable<ADBean> fetchSplashAd(@FieldMap Map<String, String> params);
    /**
     * Returns ZYLoginBean, a type no other method uses; the GET fetchSfLogin parses into a
     * separate ZYSFLogin class instead of sharing this one.
     */
    @FormUrlEncoded
    @POST("Common/login")
    Observable<ZYLoginBean> loginUser(@FieldMap Map<String, String> params);
    /**
     * Parses into EmptyBean, the class shared by several form calls and by the requestEmptyResult
     * group of GETs, so a field added to EmptyBean for this endpoint appears on every one of their
     * results.
     */
    @FormUrlEncoded
    @POST("Common/InsertYouHuiJuan")
    Observable<EmptyBean> claimCoupon(@FieldMap Map<String, String> params);
    /**
     * The reply type ZYPhoneCodeBean is a different class from the ZYSmsBean returned by the GET
     * fetchAuthKey; the two results are not interchangeable at a call site.
     */
    @FormUrlEncoded
    @POST("Common/GetSMS")
    Observable<ZYPhoneCodeBean> requestSmsCode(@FieldMap Map<String, String> params);
    /**
     * Returns ZYPassWorldBean, whereas the GET retrievePassword returns ZYZhaoHuiPassword; a
     * caller moving from one call to the other must also change the result type it handles.
     */
    @FormUrlEncoded
    @POST("Common/FindPassWord")
    Observable<ZYPassWorldBean> findPassword(@FieldMap Map<String, String> params);
    /**
     * Because the path is relative, "xiaofang/GetInsertMessAge" is appended to the base URL's own
     * path: a base ending in "/api/" yields ".../api/xiaofang/GetInsertMessAge". Retrofit only
     * accepts a base URL that ends with a slash. The reply type MessageChaKanBean is used by this
     * method alone.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetInsertMessAge")
    Observable<MessageChaKanBean> fetchMessageDetail(@FieldMap Map<String, String> params);
    /**
     * updateUserInfo, updateUserPassword, saveUserInfo and submitUserInfo all parse into
     * ZYSaveUserInfo, so a change to that bean affects all four replies.
     */
    @FormUrlEncoded
    @POST("Common/UpdateUserInfo")
    Observable<ZYSaveUserInfo> updateUserInfo(@FieldMap Map<String, String> params);
    /**
     * Shares its result type with updateUserInfo but posts under "xiaofang/" rather than
     * "Common/". The two calls differ only in path and in the fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("xiaofang/UpdateUserPwd")
    Observable<ZYSaveUserInfo> updateUserPassword(@FieldMap Map<String, String> params);
    /**
     * As with every form POST here, the answers travel only as string fields, so any structured
     * answer data has to be flattened into strings by the caller before this call; there is no
     * typed request body.
     */
    @FormUrlEncoded
    @POST("Common/NewUpLoadExamAnswer")
    Observable<ZYUploadExamAnswersBeanNew> uploadExamAnswers(@FieldMap Map<String, String> params);
    /**
     * The reply is typed as EmptyBean, the same class used by requestEmptyResult and the other
     * EmptyBean GETs.
     */
    @FormUrlEncoded
    @POST("xiaofang/UpLoadTExamSubjectError")
    Observable<EmptyBean> uploadSubjectError(@FieldMap Map<String, String> params);
    /**
     * checkAppUpdate and the GET fetchUpdateVersion both parse into ZYUpdateVersion. This POST
     * sends its data as form fields, while the GET packs it into the query string.
     */
    @FormUrlEncoded
    @POST("Common/AppUpdate")
    Observable<ZYUpdateVersion> checkAppUpdate(@FieldMap Map<String, String> params);
    /**
     * BaseUrlBean is returned by no other method. The call itself goes to the base URL already
     * configured on the Retrofit instance, so that instance must work before this reply is known.
     */
    @FormUrlEncoded
    @POST("Common/AppHost")
    Observable<BaseUrlBean> fetchBaseUrl(@FieldMap Map<String, String> params);
    /**
     * POST without any body parameter, so all five values, UImg included, go into the query
     * string: uploadImage("m","1","t","i","r") requests
     * APIService.aspx/?method=m&v=1&timestamp=t&UImg=i&req=r. Reserved characters in the values
     * are percent-encoded, since no parameter sets encoded=true. uploadImageParts instead sends
     * its data as a multipart body.
     */
    @POST("APIService.aspx/")
    Observable<ZYSaveImageBean> uploadImage(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("UImg") String UImg,
                                    @Query("req") String req);
    /**
     * Returns PlaySubjectBean, a type no other method uses.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetTExamPaperListByLessonClassId")
    Observable<PlaySubjectBean> fetchExamPaperListByClass(@FieldMap Map<String, String> params);
    /**
     * Returns ZYZhenTiExamListBeanNew, which only this method uses.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetLiNianZhenTIExamList")
    Observable<ZYZhenTiExamListBeanNew> fetchPastExamList(@FieldMap Map<String, String> params);
    /**
     * Returns ZYDryCompeBeanExanListBeanNew, which only this method uses.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetMoKaoDaSaiExamList")
    Observable<ZYDryCompeBeanExanListBeanNew> fetchMockCompetitionList(@FieldMap Map<String, String> params);
    /**
     * fetchNoticeList and the GET fetchNewMessageList share MessageNewListBean, so both replies
     * are read through the same class.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetAppNoticeList")
    Observable<MessageNewListBean> fetchNoticeList(@FieldMap Map<String, String> params);
    /**
     * fetchMessageCount and the GET fetchMsgCount both yield MsgCountBean. The GET variant sends
     * its data through query parameters instead of a form body.
     */
    @FormUrlEncoded
    @POST("xiaofang/MessAgeCount")
    Observable<MsgCountBean> fetchMessageCount(@FieldMap Map<String, String> params);
    /**
     * fetchExamRecords and the GET fetchHistoricalTests share ZYHistoricalTest, while
     * fetchUserExamRecords parses into a separate class.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetExamRecordList")
    Observable<ZYHistoricalTest> fetchExamRecords(@FieldMap Map<String, String> params);
    /**
     * fetchErrorQuestions and fetchCollectedQuestions return the same ErrorOrCollectBean, so one
     * observer type can consume both replies; only the path differs.
     */
    @FormUrlEncoded
    @POST("xiaofang/ErrorSbj")
    Observable<ErrorOrCollectBean> fetchErrorQuestions(@FieldMap Map<String, String> params);
    /**
     * Its signature is identical to fetchErrorQuestions apart from the path, so calling the wrong
     * one of the two compiles without complaint and only shows up in the data returned.
     */
    @FormUrlEncoded
    @POST("xiaofang/ShiTiShouCangList")
    Observable<ErrorOrCollectBean> fetchCollectedQuestions(@FieldMap Map<String, String> params);
    /**
     * The add and delete calls for collected questions return different beans, ZYShiTiShouCangBean
     * here and ZYDeleteShiTiShouCangBean for deleteCollectedQuestion, so one typed observer cannot
     * handle both.
     */
    @FormUrlEncoded
    @POST("xiaofang/ShiTiShouCang")
    Observable<ZYShiTiShouCangBean> addCollectedQuestion(@FieldMap Map<String, String> params);
    /**
     * Retrofit sends path strings literally, so a typo in this path or in its add counterpart only
     * surfaces at runtime as a server error, never at compile time.
     */
    @FormUrlEncoded
    @POST("xiaofang/ShiTiShouCangDelete")
    Observable<ZYDeleteShiTiShouCangBean> deleteCollectedQuestion(@FieldMap Map<String, String> params);
    /**
     * Returns ZYSubjectLanMuBean, a type no other method here returns.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetSubjectNameList")
    Observable<ZYSubjectLanMuBean> fetchSubjectNameList(@FieldMap Map<String, String> params);
    /**
     * Uses the capitalised "XiaoFang/" prefix, unlike most "xiaofang/" paths. Retrofit sends the
     * path exactly as written, so the letter case must be whatever the server accepts.
     */
    @FormUrlEncoded
    @POST("XiaoFang/GetExamPaperQuestionList")
    Observable<ZYPaperQuestionListBeanNew> fetchExamPaperQuestions(@FieldMap Map<String, String> params);
    /**
     * Differs from fetchExamPaperQuestions only by the "_ES" suffix on the path. Both parse into
     * ZYPaperQuestionListBeanNew, so a caller can switch between them without changing how it
     * handles the result.
     */
    @FormUrlEncoded
    @POST("XiaoFang/GetExamPaperQuestionList_ES")
    Observable<ZYPaperQuestionListBeanNew> fetchExamPaperQuestionsEs(@FieldMap Map<String, String> params);
    /**
     * Sits under "Common/" rather than "xiaofang/" and returns ZYUserExamRecordDataBean, separate
     * from the ZYHistoricalTest used by fetchExamRecords.
     */
    @FormUrlEncoded
    @POST("Common/GetUserExamRecordData")
    Observable<ZYUserExamRecordDataBean> fetchUserExamRecords(@FieldMap Map<String, String> params);
    /**
     * fetchAgreementStatus and fetchAgreement share AgreementBean, so both replies are parsed by
     * the same class and differ only by path.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetIsAgreeApp")
    Observable<AgreementBean> fetchAgreementStatus(@FieldMap Map<String, String> params);
    /**
     * Same signature and bean as fetchAgreementStatus; only the path string tells the two apart.
     */
    @FormUrlEncoded
    @POST("xiaofang/AgreementApp")
    Observable<AgreementBean> fetchAgreement(@FieldMap Map<String, String> params);
    /**
     * Returns BackTimeBean, which only this method uses.
     */
    @FormUrlEncoded
    @POST("xiaofang/BackTime")
    Observable<BackTimeBean> fetchBackTime(@FieldMap Map<String, String> params);
    /**
     * Shares ZYGetUserInfo with the GET fetchUserInfo, so any change to that bean has to suit both
     * the form reply and the query-string reply.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetUserInfo")
    Observable<ZYGetUserInfo> fetchUserInfoPost(@FieldMap Map<String, String> params);
    /**
     * Returns StudyKeChengBean, a type no other method uses.
     */
    @FormUrlEncoded
    @POST("xiaofang/MyKeCheng")
    Observable<StudyKeChengBean> fetchMyCourses(@FieldMap Map<String, String> params);

    /**
     * Every "APIService.aspx/" method hits the same path. The server can tell them apart only by
     * the query values, chiefly "method". Like fetchAuthKey and retrievePassword, this one takes
     * no timestamp, so only method, v and req are sent.
     */
    @GET("APIService.aspx/")
    Observable<ZYWeiXinPayParms> fetchWeiXinPayParams(@Query("method") String method,
                                              @Query("v") String version,
                                              @Query("req") String req);

    /**
     * With no timestamp parameter, fetchAuthKey("m","1","x") requests
     * APIService.aspx/?method=m&v=1&req=x. Retrofit URL-encodes query values, and a null argument
     * drops that parameter from the URL rather than sending the text null.
     */
    @GET("APIService.aspx/")
    Observable<ZYSmsBean> fetchAuthKey(@Query("method") String method,
                               @Query("v") String version,
                               @Query("req") String req);

    /**
     * Query parameters are appended in declaration order, so fetchMessageList("m","1","t","r")
     * yields APIService.aspx/?method=m&v=1&timestamp=t&req=r. Because the path is shared, passing
     * the method value meant for another call sends that other request but still parses the reply
     * as ZYMessageList.
     */
    @GET("APIService.aspx/")
    Observable<ZYMessageList> fetchMessageList(@Query("method") String method,
                                       @Query("v") String version,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * fetchMsgCount and the form fetchMessageCount both return MsgCountBean. This GET version
     * takes a separate timestamp argument, which the form version has no dedicated parameter for.
     */
    @GET("APIService.aspx/")
    Observable<MsgCountBean> fetchMsgCount(@Query("method") String method,
                                   @Query("v") String version,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    /**
     * Returns ZYAwardDetail from the signinvite bean package, as do the other invite and sign
     * calls that follow, which keeps those replies apart from the main httpbean types.
     */
    @GET("APIService.aspx/")
    Observable<ZYAwardDetail> fetchAwardDetail(@Query("method") String method,
                                       @Query("v") String version,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * fetchInviteDetail, fetchInviteCode and fetchUseInviteCode have identical parameters but each
     * parses into a different signinvite bean, so they are not interchangeable at a call site.
     */
    @GET("APIService.aspx/")
    Observable<ZYInviteDetail> fetchInviteDetail(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    /**
     * Every GET that takes a timestamp has this same four-String signature in the same order, so
     * the compiler cannot catch swapped arguments. Passing version where timestamp belongs just
     * puts the wrong values into the query string.
     */
    @GET("APIService.aspx/")
    Observable<ZYUseInviteCodeBean> fetchUseInviteCode(@Query("method") String method,
                                               @Query("v") String version,
                                               @Query("timestamp") String timestamp,
                                               @Query("req") String req);

    /**
     * Returns ZYSFLogin, distinct from the ZYLoginBean of the form loginUser call.
     */
    @GET("APIService.aspx/")
    Observable<ZYSFLogin> fetchSfLogin(@Query("method") String method,
                               @Query("v") String version,
                               @Query("timestamp") String timestamp,
                               @Query("req") String req);

    /**
     * Returns ZYInviteCodeBean, which only this method uses.
     */
    @GET("APIService.aspx/")
    Observable<ZYInviteCodeBean> fetchInviteCode(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    /**
     * Returns AlertGuangGaoBean, a different class from the ADBean returned by fetchSplashAd.
     */
    @GET("APIService.aspx/")
    Observable<AlertGuangGaoBean> fetchAdAlert(@Query("method") String method,
                                       @Query("v") String version,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * fetchUseSignIn returns ZYUseSignIn while fetchIsSignIn returns ZYIsSignIn. With identical
     * parameters, the bean type is the only thing a call site can use to tell the results apart.
     */
    @GET("APIService.aspx/")
    Observable<ZYUseSignIn> fetchUseSignIn(@Query("method") String method,
                                   @Query("v") String version,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    /**
     * Returns ZYGoldNumBean from the signinvite package, used by no other method.
     */
    @GET("APIService.aspx/")
    Observable<ZYGoldNumBean> fetchGoldNum(@Query("method") String method,
                                   @Query("v") String version,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    /**
     * fetchWxPayInfo returns ZYOrderPayWxInfo, while fetchWeiXinPayParams and the form
     * fetchWeixinParams return ZYWeiXinPayParms and ZYWeiXinPayParmsNew. These are three separate
     * classes, and each call site must expect the one its method declares.
     */
    @GET("APIService.aspx/")
    Observable<ZYOrderPayWxInfo> fetchWxPayInfo(@Query("method") String method,
                                        @Query("v") String version,
                                        @Query("timestamp") String timestamp,
                                        @Query("req") String req);

    /**
     * Returns ZYSignDetail. Like every call here it is sent only once the Observable is
     * subscribed, so creating the Observable early does nothing on the network.
     */
    @GET("APIService.aspx/")
    Observable<ZYSignDetail> fetchSignDetail(@Query("method") String method,
                                     @Query("v") String version,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    /**
     * This method and the six EmptyBean methods after it have identical parameters, path and
     * return type. Given the same arguments they send the same request, so the caller's arguments
     * alone decide what the server does.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> requestEmptyResult(@Query("method") String method,
                                     @Query("v") String version,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    /**
     * Returns ZYSignMainInfo, which only this method uses.
     */
    @GET("APIService.aspx/")
    Observable<ZYSignMainInfo> fetchSignMainInfo(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    /**
     * Returns EmptyBean, as do the form calls claimCoupon, uploadSubjectError, addTrialCount,
     * submitPlayOnline, submitAppointment and signUpMockExam, so a single observer type can
     * consume GET and POST results alike.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> trackAdOrder(@Query("method") String method,
                               @Query("v") String version,
                               @Query("timestamp") String timestamp,
                               @Query("req") String req);

    /**
     * If timestamp is passed as null, Retrofit omits it from the URL, so
     * sendEmptyResult("m","1",null,"r") sends APIService.aspx/?method=m&v=1&req=r.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> sendEmptyResult(@Query("method") String method,
                                  @Query("v") String version,
                                  @Query("timestamp") String timestamp,
                                  @Query("req") String req);

    /**
     * The returned Observable is cold: subscribing to the same instance twice sends two separate
     * requests.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> reportAdClick(@Query("method") String method,
                                @Query("v") String version,
                                @Query("timestamp") String timestamp,
                                @Query("req") String req);

    /**
     * An HTTP error status or a network failure arrives through onError, not as an EmptyBean with
     * error fields.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> confirmPackage(@Query("method") String method,
                                 @Query("v") String version,
                                 @Query("timestamp") String timestamp,
                                 @Query("req") String req);

    /**
     * Removing any one of the EmptyBean GETs breaks only its Java callers. Its request can still
     * be sent through requestEmptyResult with the same arguments.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> commitEmptyResult(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    /**
     * Same request shape as commitEmptyResult, so a caller using either name sends exactly the
     * request its arguments describe.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> submitEmptyResult(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    /**
     * Parses into ZYHistoricalTest, like the form fetchExamRecords.
     */
    @GET("APIService.aspx/")
    Observable<ZYHistoricalTest> fetchHistoricalTests(@Query("method") String method,
                                              @Query("v") String version,
                                              @Query("timestamp") String timestamp,
                                              @Query("req") String req);

    /**
     * fetchCollectionDetails returns ZYCollectionDetails while fetchCollection returns
     * ZYCollection, so the two replies are kept as different types.
     */
    @GET("APIService.aspx/")
    Observable<ZYCollectionDetails> fetchCollectionDetails(@Query("method") String method,
                                                   @Query("v") String version,
                                                   @Query("timestamp") String timestamp,
                                                   @Query("req") String req);

    /**
     * addFeedback, changeMobile and the POST submitFeedback all parse into ZYAddFeedBack.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddFeedBack> addFeedback(@Query("method") String method,
                                  @Query("v") String version,
                                  @Query("timestamp") String timestamp,
                                  @Query("req") String req);

    /**
     * Returns ZYCollection, which only this method uses.
     */
    @GET("APIService.aspx/")
    Observable<ZYCollection> fetchCollection(@Query("method") String method,
                                     @Query("v") String version,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    /**
     * deleteAddress, deleteTableRecord, removeAddress, uploadStudyTime, verifyPassword and
     * setDefaultAddress share one signature and all parse into ZYAddressDelete. A field change in
     * that bean applies to every one of them.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> deleteAddress(@Query("method") String method,
                                      @Query("v") String version,
                                      @Query("timestamp") String timestamp,
                                      @Query("req") String req);

    /**
     * Same bean and signature as deleteAddress, so only the method value passed in separates it
     * from deleteAddress at the HTTP level.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> deleteTableRecord(@Query("method") String method,
                                          @Query("v") String version,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    /**
     * fetchOrderDetails and the form fetchOrderInfo both parse into ZYOrderDetails, so callers can
     * use either transport with one result type.
     */
    @GET("APIService.aspx/")
    Observable<ZYOrderDetails> fetchOrderDetails(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    /**
     * removeAddress matches deleteAddress in signature and result type, so the two send the same
     * request for the same arguments.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> removeAddress(@Query("method") String method,
                                      @Query("v") String version,
                                      @Query("timestamp") String timestamp,
                                      @Query("req") String req);

    /**
     * fetchCouponList and the form fetchCouponListPage both return YouHuiQBean.
     */
    @GET("APIService.aspx/")
    Observable<YouHuiQBean> fetchCouponList(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    /**
     * The query-string member of the ZYSaveUserInfo calls, so the user data must fit into the req
     * query value rather than into a form body.
     */
    @GET("APIService.aspx/")
    Observable<ZYSaveUserInfo> saveUserInfo(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    /**
     * Returns ZYLiveClass, a separate class from the ZYMyLiveClassBean of fetchMyLiveClasses and
     * fetchMyLiveCourses.
     */
    @GET("APIService.aspx/")
    Observable<ZYLiveClass> fetchLiveClass(@Query("method") String method,
                                   @Query("v") String version,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    /**
     * Shares ZYGetUserInfo with fetchUserInfoPost.
     */
    @GET("APIService.aspx/")
    Observable<ZYGetUserInfo> fetchUserInfo(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    /**
     * Returns ZYGetCity, which only this method uses.
     */
    @GET("APIService.aspx/")
    Observable<ZYGetCity> fetchCities(@Query("method") String method,
                              @Query("v") String version,
                              @Query("timestamp") String timestamp,
                              @Query("req") String req);

    /**
     * fetchStudyInfo, fetchStudyInfoPost and agreeOrderAgreement all parse into StudyInfoBean, so
     * a change to its fields affects all three.
     */
    @GET("APIService.aspx/")
    Observable<StudyInfoBean> fetchStudyInfo(@Query("method") String method,
                                     @Query("v") String version,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    /**
     * Shares MessageNewListBean with the form fetchNoticeList.
     */
    @GET("APIService.aspx/")
    Observable<MessageNewListBean> fetchNewMessageList(@Query("method") String method,
                                               @Query("v") String version,
                                               @Query("timestamp") String timestamp,
                                               @Query("req") String req);

    /**
     * Returns ZYAddAddress, unlike the delete, remove and default-address calls, which all return
     * ZYAddressDelete.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddAddress> addAddress(@Query("method") String method,
                                @Query("v") String version,
                                @Query("timestamp") String timestamp,
                                @Query("req") String req);

    /**
     * Shares ZYRegisterBean with the form registerUser; this one carries its data in query
     * parameters, the other in a form body.
     */
    @GET("APIService.aspx/")
    Observable<ZYRegisterBean> register(@Query("method") String method,
                                @Query("v") String version,
                                @Query("timestamp") String timestamp,
                                @Query("req") String req);

    /**
     * fetchCurriculum and the form fetchAllCourses both return ZYCurriculumBean.
     */
    @GET("APIService.aspx/")
    Observable<ZYCurriculumBean> fetchCurriculum(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    /**
     * fetchFreeClasses and requestFreeClasses are identical in signature and result type, so for
     * equal arguments they send the same request.
     */
    @GET("APIService.aspx/")
    Observable<ZYFreeClassBean> fetchFreeClasses(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    /**
     * Shares ZYFreeAuditionsBean with the form requestTrialLesson.
     */
    @GET("APIService.aspx/")
    Observable<ZYFreeAuditionsBean> fetchFreeAuditions(@Query("method") String method,
                                               @Query("v") String version,
                                               @Query("timestamp") String timestamp,
                                               @Query("req") String req);

    /**
     * Returns ZYOrderPayAliInfo, a separate class from the ZYAliPay returned by the form
     * fetchAliPayKey.
     */
    @GET("APIService.aspx/")
    Observable<ZYOrderPayAliInfo> fetchAliPayInfo(@Query("method") String method,
                                          @Query("v") String version,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    /**
     * fetchPayInfo and the form fetchPaidCourseDetail both parse into ZYPayBean.
     */
    @GET("APIService.aspx/")
    Observable<ZYPayBean> fetchPayInfo(@Query("method") String method,
                               @Query("v") String version,
                               @Query("timestamp") String timestamp,
                               @Query("req") String req);

    /**
     * fetchRecordings, requestRecordings and the form fetchMyRecordings all return
     * ZYRecordingBean. The two GETs differ only in their names.
     */
    @GET("APIService.aspx/")
    Observable<ZYRecordingBean> fetchRecordings(@Query("method") String method,
                                        @Query("v") String version,
                                        @Query("timestamp") String timestamp,
                                        @Query("req") String req);

    /**
     * Matches fetchFreeClasses in path, parameters and result type.
     */
    @GET("APIService.aspx/")
    Observable<ZYFreeClassBean> requestFreeClasses(@Query("method") String method,
                                           @Query("v") String version,
                                           @Query("timestamp") String timestamp,
                                           @Query("req") String req);

    /**
     * Shares ZYMyLiveClassBean with the form fetchMyLiveCourses.
     */
    @GET("APIService.aspx/")
    Observable<ZYMyLiveClassBean> fetchMyLiveClasses(@Query("method") String method,
                                             @Query("v") String version,
                                             @Query("timestamp") String timestamp,
                                             @Query("req") String req);

    /**
     * Matches fetchRecordings in path, parameters and result type.
     */
    @GET("APIService.aspx/")
    Observable<ZYRecordingBean> requestRecordings(@Query("method") String method,
                                          @Query("v") String version,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    /**
     * fetchPackages and the form fetchAllProductExams both return ZYPackage.
     */
    @GET("APIService.aspx/")
    Observable<ZYPackage> fetchPackages(@Query("method") String method,
                                @Query("v") String version,
                                @Query("timestamp") String timestamp,
                                @Query("req") String req);

    /**
     * fetchPlayRecording, fetchRecordedCourseDetail and fetchLiveCourseDetail all parse into
     * ZYPlayLuBoBean, so a change to that bean affects all three replies.
     */
    @GET("APIService.aspx/")
    Observable<ZYPlayLuBoBean> fetchPlayRecording(@Query("method") String method,
                                          @Query("v") String version,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    /**
     * Shares ZYSingleSubmit with the form submitAnswer.
     */
    @GET("APIService.aspx/")
    Observable<ZYSingleSubmit> submitSingleAnswer(@Query("method") String method,
                                          @Query("v") String version,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    /**
     * createOrderId and the form createOrder both return CreateOrderId.
     */
    @GET("APIService.aspx/")
    Observable<CreateOrderId> createOrderId(@Query("method") String method,
                                    @Query("v") String version,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    /**
     * isOrderCreated and the form checkOrderCreated both return IsCreateOrderBean.
     */
    @GET("APIService.aspx/")
    Observable<IsCreateOrderBean> isOrderCreated(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    /**
     * Returns ZYIsSignIn, which only this method uses.
     */
    @GET("APIService.aspx/")
    Observable<ZYIsSignIn> fetchIsSignIn(@Query("method") String method,
                                 @Query("v") String version,
                                 @Query("timestamp") String timestamp,
                                 @Query("req") String req);

    /**
     * With no timestamp parameter, retrievePassword("m","1","r") requests
     * APIService.aspx/?method=m&v=1&req=r.
     */
    @GET("APIService.aspx/")
    Observable<ZYZhaoHuiPassword> retrievePassword(@Query("method") String method,
                                           @Query("v") String version,
                                           @Query("req") String req);

    /**
     * fetchAllModeRank and the form fetchAllMockRanking share AllModeRankBean.
     */
    @GET("APIService.aspx/")
    Observable<AllModeRankBean> fetchAllModeRank(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    /**
     * fetchModeShareInfo and the form fetchMockShare share ModeShareBean.
     */
    @GET("APIService.aspx/")
    Observable<ModeShareBean> fetchModeShareInfo(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    /**
     * fetchMyModeRank and the form fetchMyMockRanking share MyModeRankBean.
     */
    @GET("APIService.aspx/")
    Observable<MyModeRankBean> fetchMyModeRank(@Query("method") String method,
                                       @Query("v") String version,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * Returns ZYHomePage, which only this method uses.
     */
    @GET("APIService.aspx/")
    Observable<ZYHomePage> fetchHomePage(@Query("method") String method,
                                 @Query("v") String version,
                                 @Query("timestamp") String timestamp,
                                 @Query("req") String req);

    /**
     * fetchOrderState and the form queryOrderState share ZYGetOrderState.
     */
    @GET("APIService.aspx/")
    Observable<ZYGetOrderState> fetchOrderState(@Query("method") String method,
                                        @Query("v") String version,
                                        @Query("timestamp") String timestamp,
                                        @Query("req") String req);

    /**
     * Returns ZYStudyTime, whereas uploadStudyTime returns ZYAddressDelete, so these two calls are
     * read through different beans.
     */
    @GET("APIService.aspx/")
    Observable<ZYStudyTime> fetchStudyTime(@Query("method") String method,
                                   @Query("v") String version,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    /**
     * fetchStudyReportUrl and the form fetchLearningReportUrl share StudyReportUrlBean.
     */
    @GET("APIService.aspx/")
    Observable<StudyReportUrlBean> fetchStudyReportUrl(@Query("method") String method,
                                               @Query("v") String version,
                                               @Query("timestamp") String timestamp,
                                               @Query("req") String req);

    /**
     * Parses into ZYAddressDelete, the same bean as the address calls, so a field change made for
     * address replies also applies here.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> uploadStudyTime(@Query("method") String method,
                                        @Query("v") String version,
                                        @Query("timestamp") String timestamp,
                                        @Query("req") String req);

    /**
     * Shares ZYUpdateVersion with the form checkAppUpdate.
     */
    @GET("APIService.aspx/")
    Observable<ZYUpdateVersion> fetchUpdateVersion(@Query("method") String method,
                                           @Query("v") String version,
                                           @Query("timestamp") String timestamp,
                                           @Query("req") String req);

    /**
     * Returns ZYIsTranslate, which only this method uses.
     */
    @GET("APIService.aspx/")
    Observable<ZYIsTranslate> fetchIsTranslate(@Query("method") String method,
                                       @Query("v") String version,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * Also parses into ZYAddressDelete; at the HTTP level, the caller's method value is its only
     * difference from deleteAddress.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> verifyPassword(@Query("method") String method,
                                       @Query("v") String version,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * Same signature and bean as deleteAddress and removeAddress.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> setDefaultAddress(@Query("method") String method,
                                          @Query("v") String version,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    /**
     * Returns ZYInformationDetails, which only this method uses.
     */
    @GET("APIService.aspx/")
    Observable<ZYInformationDetails> fetchInformationDetails(@Query("method") String method,
                                                     @Query("v") String version,
                                                     @Query("timestamp") String timestamp,
                                                     @Query("req") String req);

    /**
     * Parses into ZYAddFeedBack, so its reply is read through the same fields as the two feedback
     * calls.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddFeedBack> changeMobile(@Query("method") String method,
                                   @Query("v") String version,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    /**
     * fetchInformationCarousel and the form fetchCarousel share ZYInformationCarousel.
     */
    @GET("APIService.aspx/")
    Observable<ZYInformationCarousel> fetchInformationCarousel(@Query("method") String method,
                                                       @Query("v") String version,
                                                       @Query("timestamp") String timestamp,
                                                       @Query("req") String req);

    /**
     * Matches saveUserInfo in path, parameters and result type, so the two are interchangeable at
     * the HTTP level.
     */
    @GET("APIService.aspx/")
    Observable<ZYSaveUserInfo> submitUserInfo(@Query("method") String method,
                                      @Query("v") String version,
                                      @Query("timestamp") String timestamp,
                                      @Query("req") String req);

    /**
     * Returns ZYErrorSubject, a different class from the ErrorOrCollectBean of the form
     * fetchErrorQuestions.
     */
    @GET("APIService.aspx/")
    Observable<ZYErrorSubject> fetchErrorSubjects(@Query("method") String method,
                                          @Query("v") String version,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    /**
     * fetchConsultation, fetchConsultationHistory and fetchConsultationFragment each parse into a
     * different bean, so their results cannot share one typed observer.
     */
    @GET("APIService.aspx/")
    Observable<ZYConsultation> fetchConsultation(@Query("method") String method,
                                         @Query("v") String version,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    /**
     * Returns ZYConsultationHistroy; the class name is spelled that way and must be referenced
     * exactly so.
     */
    @GET("APIService.aspx/")
    Observable<ZYConsultationHistroy> fetchConsultationHistory(@Query("method") String method,
                                                       @Query("v") String version,
                                                       @Query("timestamp") String timestamp,
                                                       @Query("req") String req);

    /**
     * Returns ZYRecommendation, which only this method uses.
     */
    @GET("APIService.aspx/")
    Observable<ZYRecommendation> fetchRecommendations(@Query("method") String method,
                                              @Query("v") String version,
                                              @Query("timestamp") String timestamp,
                                              @Query("req") String req);

    /**
     * fetchMyOrders and the form fetchUserOrders share ZYMyOrder.
     */
    @GET("APIService.aspx/")
    Observable<ZYMyOrder> fetchMyOrders(@Query("method") String method,
                                @Query("v") String version,
                                @Query("timestamp") String timestamp,
                                @Query("req") String req);

    /**
     * Returns ZYGetAddressList, so adding, deleting and listing addresses each go through a
     * different bean.
     */
    @GET("APIService.aspx/")
    Observable<ZYGetAddressList> fetchAddressList(@Query("method") String method,
                                          @Query("v") String version,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    /**
     * Posts a multipart body to the same APIService.aspx/ path the GET calls use, with no query
     * values at all. Each map entry becomes one part named by its key, with its content type taken
     * from the RequestBody, so {a=..., b=...} gives two parts. A null value in the map is rejected
     * by Retrofit. Unlike uploadImage, the payload stays out of the URL.
     */
    @Multipart
    @POST("APIService.aspx/")
    Observable<ZYSaveImageBean> uploadImageParts(@PartMap Map<String, RequestBody> params);

    /**
     * Form counterpart of fetchStudyInfo, sharing StudyInfoBean with it.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetStudyInfo")
    Observable<StudyInfoBean> fetchStudyInfoPost(@FieldMap Map<String, String> params);
    /**
     * Returns ZYWeiXinPayParmsNew, a different class from the ZYWeiXinPayParms of
     * fetchWeiXinPayParams.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetWeiXinParam")
    Observable<ZYWeiXinPayParmsNew> fetchWeixinParams(@FieldMap Map<String, String> params);
    /**
     * Returns StudyItemBean, which only this method uses.
     */
    @FormUrlEncoded
    @POST("XiaoFang/ChapterExerciseList")
    Observable<StudyItemBean> fetchChapterExercises(@FieldMap Map<String, String> params);
    /**
     * Returns ZYShouYeListBean, which only this method uses.
     */
    @FormUrlEncoded
    @POST("XiaoFang/ChapterPaper")
    Observable<ZYShouYeListBean> fetchChapterPaper(@FieldMap Map<String, String> params);

    /**
     * Shares ZYCurriculumBean with the GET fetchCurriculum.
     */
    @FormUrlEncoded
    @POST("xiaofang/KeChengAll")
    Observable<ZYCurriculumBean> fetchAllCourses(@FieldMap Map<String, String> params);

    /**
     * Shares ZYMyLiveClassBean with the GET fetchMyLiveClasses.
     */
    @FormUrlEncoded
    @POST("xiaofang/MyKeChengZhiBo")//直播课程
    Observable<ZYMyLiveClassBean> fetchMyLiveCourses(@FieldMap Map<String, String> params);

    /**
     * Shares ZYRecordingBean with fetchRecordings and requestRecordings.
     */
    @FormUrlEncoded
    @POST("xiaofang/MyKeChengLuBo")
    Observable<ZYRecordingBean> fetchMyRecordings(@FieldMap Map<String, String> params);

    /**
     * Parses into ZYPlayLuBoBean, as fetchLiveCourseDetail does, so both detail replies are read
     * by one class.
     */
    @FormUrlEncoded
    @POST("xiaofang/LuBoKeChengXiangQin")
    Observable<ZYPlayLuBoBean> fetchRecordedCourseDetail(@FieldMap Map<String, String> params);

    /**
     * Form counterpart of createOrderId; both yield CreateOrderId.
     */
    @FormUrlEncoded
    @POST("xiaofang/CreateOrderInfo")
    Observable<CreateOrderId> createOrder(@FieldMap Map<String, String> params);

    /**
     * Shares ZYFreeAuditionsBean with fetchFreeAuditions.
     */
    @FormUrlEncoded
    @POST("xiaofang/ShiTingKe")
    Observable<ZYFreeAuditionsBean> requestTrialLesson(@FieldMap Map<String, String> params);

    /**
     * Returns EmptyBean, so this call gives the caller only that bean's shared fields, like the
     * other EmptyBean calls.
     */
    @FormUrlEncoded
    @POST("xiaofang/ShiTingCiShuAdd")
    Observable<EmptyBean> addTrialCount(@FieldMap Map<String, String> params);

    /**
     * Shares ZYPayBean with fetchPayInfo.
     */
    @FormUrlEncoded
    @POST("xiaofang/FuFeiKeChengXiangQin")
    Observable<ZYPayBean> fetchPaidCourseDetail(@FieldMap Map<String, String> params);

    /**
     * Shares ZYPlayLuBoBean with fetchRecordedCourseDetail and fetchPlayRecording.
     */
    @FormUrlEncoded
    @POST("xiaofang/ZhiBoKeChengXiangQin")
    Observable<ZYPlayLuBoBean> fetchLiveCourseDetail(@FieldMap Map<String, String> params);
    /******************************************* 订单 *********************************************************************/
    @FormUrlEncoded
    @POST("xiaofang/GetUserOrderList")
    Observable<ZYMyOrder> fetchUserOrders(@FieldMap Map<String, String> params);

    // 订单详情查询
    @FormUrlEncoded
    @POST("xiaofang/GetOrderXiangQIng")
    Observable<ZYOrderDetails> fetchOrderInfo(@FieldMap Map<String, String> params);

    // 订单状态记录查询
    @FormUrlEncoded
    @POST("xiaofang/GetOrderState")
    Observable<ZYGetOrderState> queryOrderState(@FieldMap Map<String, String> params);

    // 订单是否已创建
    @FormUrlEncoded
    @POST("xiaofang/IsUserInsertOrder")
    Observable<IsCreateOrderBean> checkOrderCreated(@FieldMap Map<String, String> params);

    /*************************************** 优惠券 ***********************************************/
    @FormUrlEncoded
    @POST("xiaofang/YouHuiJuanList")
    Observable<YouHuiQBean> fetchCouponListPage(@FieldMap Map<String, String> params);

    /*************************************** 意见反馈 ******************************************************/
    @FormUrlEncoded
    @POST("xiaofang/AddYiJianFanKui")
    Observable<ZYAddFeedBack> submitFeedback(@FieldMap Map<String, String> params);

    /**
     * Form counterpart of fetchInformationCarousel; both parse into ZYInformationCarousel.
     */
    @FormUrlEncoded
    @POST("xiaofang/LunBoTu")
    Observable<ZYInformationCarousel> fetchCarousel(@FieldMap Map<String, String> params);

    /*************************************** 上传答案 ***************************************************************/
    @FormUrlEncoded
    @POST("xiaofang/SbjTiJiaoAnswer")
    Observable<ZYSingleSubmit> submitAnswer(@FieldMap Map<String, String> params);

    /************************************** 上线 ********************************************************************/
    @FormUrlEncoded
    @POST("xiaofang/PlayOnline")
    Observable<EmptyBean> submitPlayOnline(@FieldMap Map<String, String> params);

    /**
     * Returns ZYAliPay, while fetchAliPayInfo returns ZYOrderPayAliInfo; the two results are not
     * interchangeable.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetAliPayKeyString")
    Observable<ZYAliPay> fetchAliPayKey(@FieldMap Map<String, String> params);

    /************************************* 咨询页 **********************************************************************/
    @GET("APIService.aspx/")
    Observable<ZYFragmentConsultation> fetchConsultationFragment(@Query("method") String method,
                                                         @Query("v") String version,
                                                         @Query("timestamp") String timestamp,
                                                         @Query("req") String req);

    // 预约
    @FormUrlEncoded
    @POST("xiaofang/InsertYuYue")
    Observable<EmptyBean> submitAppointment(@FieldMap Map<String, String> params);

    /**
     * Returns StudyInfoBean although its path is unrelated to the study-info calls, so its reply
     * is parsed with that class regardless.
     */
    @FormUrlEncoded
    @POST("xiaofang/AgreeOrderXieYi")
    Observable<StudyInfoBean> agreeOrderAgreement(@FieldMap Map<String, String> params);

    /**
     * Shares ZYPackage with the GET fetchPackages.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetAllProductExam")
    Observable<ZYPackage> fetchAllProductExams(@FieldMap Map<String, String> params);

    /**
     * Shares StudyReportUrlBean with fetchStudyReportUrl.
     */
    @FormUrlEncoded
    @POST("xiaofang/GetLearningReportUrl")
    Observable<StudyReportUrlBean> fetchLearningReportUrl(@FieldMap Map<String, String> params);

    /**
     * Returns EmptyBean, like claimCoupon and submitAppointment among the form calls.
     */
    @FormUrlEncoded
    @POST("xiaofang/MoKaoSignUp")
    Observable<EmptyBean> signUpMockExam(@FieldMap Map<String, String> params);

    /**
     * Returns ZYMoKaoHistory, which only this method uses.
     */
    @FormUrlEncoded
    @POST("xiaofang/HistoryMoKaoList")
    Observable<ZYMoKaoHistory> fetchMockExamHistory(@FieldMap Map<String, String> params);

    /**
     * Shares AllModeRankBean with fetchAllModeRank.
     */
    @FormUrlEncoded
    @POST("xiaofang/MoKaoOrderAll")
    Observable<AllModeRankBean> fetchAllMockRanking(@FieldMap Map<String, String> params);

    /**
     * Shares ModeShareBean with fetchModeShareInfo.
     */
    @FormUrlEncoded
    @POST("xiaofang/MoKaoShare")
    Observable<ModeShareBean> fetchMockShare(@FieldMap Map<String, String> params);

    /**
     * Shares MyModeRankBean with fetchMyModeRank.
     */
    @FormUrlEncoded
    @POST("xiaofang/MoKaoOrder")
    Observable<MyModeRankBean> fetchMyMockRanking(@FieldMap Map<String, String> params);

    /**
     * Returns ZYKaoDianPaperBean, the only method using it. As with the other form calls, the
     * request is built from the caller's map alone.
     */
    @FormUrlEncoded
    @POST("xiaofang/ZhiNengZuJuan")
    Observable<ZYKaoDianPaperBean> generateSmartPaper(@FieldMap Map<String, String> params);
}
