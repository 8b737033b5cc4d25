package com.zalronix.xiaofang.config;

import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.utils.SpUtils;

/**
 * The signed-in user, kept in the app's stored values under the keys the login screens also write
 * ("AuthKey", "UserGroupId", "Mobile"). The code calls one value by several names: token, session
 * key and auth key are the auth key; user id, session id and table id are the group id; the user
 * name is the mobile number. It is set at login and cleared when a reply says the session expired.
 */
public class UserSession {

    private static final String AUTH_KEY = "AuthKey";
    private static final String USER_GROUP_ID = "UserGroupId";
    private static final String MOBILE = "Mobile";
    // Not "subjectId": that key holds the night-mode flag.
    private static final String SUBJECT_ID = "SessionSubjectId";
    private static final String LAUNCH_COUNT = "LaunchCount";
    private static final String PRAISED = "Praised";
    // The exam the app prepares for; the Api classes send the same id as ExamID.
    private static final int EXAM_ID = 1083;

    public static String getUserAuthKey() {
        return getString(AUTH_KEY);
    }

    public static void setAuthKey(String authKey) {
        SpUtils.put(ZYApplicationLike.getInstance(), AUTH_KEY, authKey);
    }

    public static void setToken(String token) {
        setAuthKey(token);
    }

    public static void saveToken(String token) {
        setAuthKey(token);
    }

    public static void setSessionKey(String sessionKey) {
        setAuthKey(sessionKey);
    }

    public static String getUserGroupId() {
        return getString(USER_GROUP_ID);
    }

    public static void setUserGroupId(String userGroupId) {
        SpUtils.put(ZYApplicationLike.getInstance(), USER_GROUP_ID, userGroupId);
    }

    public static String getUserId() {
        return getUserGroupId();
    }

    public static String getUserTableId() {
        return getUserGroupId();
    }

    public static void saveUserId(String userId) {
        setUserGroupId(userId);
    }

    public static void setSessionId(String sessionId) {
        setUserGroupId(sessionId);
    }

    public static String getMobile() {
        return getString(MOBILE);
    }

    public static void setMobile(String mobile) {
        SpUtils.put(ZYApplicationLike.getInstance(), MOBILE, mobile);
    }

    public static void setUserName(String userName) {
        setMobile(userName);
    }

    public static boolean isLoggedIn() {
        return !getUserAuthKey().isEmpty();
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * The session expired: the auth key, group id and mobile are forgotten.
     */
    public static void clear() {
        setAuthKey("");
        setUserGroupId("");
        setMobile("");
    }

    public static int getExamId() {
        return EXAM_ID;
    }

    public static void setSubjectId(int subjectId) {
        SpUtils.put(ZYApplicationLike.getInstance(), SUBJECT_ID, subjectId);
    }

    /**
     * The column (栏目) picked on the question page is the subject set by setSubjectId.
     */
    public static int getColumnId() {
        return (int) SpUtils.get(ZYApplicationLike.getInstance(), SUBJECT_ID, 0);
    }

    public static int getLaunchCount() {
        return (int) SpUtils.get(ZYApplicationLike.getInstance(), LAUNCH_COUNT, 0);
    }

    public static void setLaunchCount(int count) {
        SpUtils.put(ZYApplicationLike.getInstance(), LAUNCH_COUNT, count);
    }

    public static boolean hasPraised() {
        return (boolean) SpUtils.get(ZYApplicationLike.getInstance(), PRAISED, false);
    }

    private static String getString(String key) {
        String value = (String) SpUtils.get(ZYApplicationLike.getInstance(), key, "");
        return value == null ? "" : value;
    }
}
