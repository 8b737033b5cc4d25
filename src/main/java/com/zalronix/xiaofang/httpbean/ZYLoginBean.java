/*
 * Mutable holder for a login result: an int Code, a Message string and a nested DataBean of
 * account and site settings with two lists of id and name pairs. Some accessors are not named
 * after their fields: getErrMsg reads Message and getResultData reads Data, while setMessage and
 * setData write them. The read and write sides therefore use different names for the same value.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYLoginBean {

    /**
     * Code is an int, so an unset code and a code of 0 look the same.
     */
    private int Code;
    private String Message;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        this.Code = code;
    }

    /**
     * Returns the Message field, the same value written by setMessage; the class has no separate
     * errMsg field.
     */
    public String getErrMsg() {
        return Message;
    }

    public void setMessage(String errMsg) {
        this.Message = errMsg;
    }

    /**
     * Returns the nested DataBean stored by setData, or null if setData was never called.
     */
    public DataBean getResultData() {
        return Data;
    }

    public void setData(DataBean resultData) {
        this.Data = resultData;
    }

    public static class DataBean {

        /**
         * Numeric flags such as IsUpdateTel and IsAgree are ints that default to 0, so an absent
         * flag and a flag of 0 cannot be told apart.
         */
        private int LoginCount;
        private int UserGroupId;
        private String UserTableId;
        private String AuthKey;
        private int IsUpdateTel;
        private int IsAgree;
        private String NickName;
        /**
         * The site settings come in parallel Down and BoFang groups, each with its own protocol,
         * PCDN and value string; the class only stores them, and no string is combined or checked
         * here.
         */
        private String SiteTypeValue;
        private String SiteDownProtocol;
        private String SiteBoFangProtocol;
        private String SiteDownPCDN;
        private String SiteBoFangPCDN;
        private String SiteDownValue;
        private String SiteDownTypeValue;
        private String SiteBoFangValue;
        /**
         * CloseDown is a String flag, so it is compared as text rather than as a boolean, and it
         * reads as null when unset.
         */
        private String CloseDown; //是否关站
        /**
         * ExpireClass is typed List<?>, so its elements come back as Object, and nothing but null
         * can be added through this reference.
         */
        private List<?> ExpireClass;
        /**
         * Either list reads as null until its setter runs, so iterate only after a null check.
         */
        private List<ClassExamListBean> ClassExamList;
        private List<ClassNameListBean> ClassNameList;

        public int getLoginCount() {
            return LoginCount;
        }

        public void setLoginCount(int loginCount) {
            LoginCount = loginCount;
        }

        public String getSiteBoFangProtocol() {
            return SiteBoFangProtocol;
        }

        public void setSiteBoFangProtocol(String siteBoFangProtocol) {
            SiteBoFangProtocol = siteBoFangProtocol;
        }

        public String getSiteDownValue() {
            return SiteDownValue;
        }

        public void setSiteDownValue(String siteDownValue) {
            SiteDownValue = siteDownValue;
        }

        public String getSiteDownTypeValue() {
            return SiteDownTypeValue;
        }

        public void setSiteDownTypeValue(String siteDownTypeValue) {
            SiteDownTypeValue = siteDownTypeValue;
        }

        public String getUserTableId() {
            return UserTableId;
        }

        public void setUserTableId(String userTableId) {
            UserTableId = userTableId;
        }

        public int getIsUpdateTel() {
            return IsUpdateTel;
        }

        public void setIsUpdateTel(int isUpdateTel) {
            IsUpdateTel = isUpdateTel;
        }

        public int getIsAgree() {
            return IsAgree;
        }

        public void setIsAgree(int isAgree) {
            IsAgree = isAgree;
        }

        public String getCloseDown() {
            return CloseDown;
        }

        public void setCloseDown(String closeDown) {
            CloseDown = closeDown;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public int getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(int userGroupId) {
            UserGroupId = userGroupId;
        }

        public String getSiteTypeValue() {
            return SiteTypeValue;
        }

        public void setSiteTypeValue(String siteTypeValue) {
            SiteTypeValue = siteTypeValue;
        }

        public String getSiteBoFangValue() {
            return SiteBoFangValue;
        }

        public void setSiteBoFangValue(String siteBoFangValue) {
            SiteBoFangValue = siteBoFangValue;
        }

        public String getAuthKey() {
            return AuthKey;
        }

        public void setAuthKey(String authKey) {
            AuthKey = authKey;
        }

        public String getSiteDownPCDN() {
            return SiteDownPCDN;
        }

        public void setSiteDownPCDN(String siteDownPCDN) {
            SiteDownPCDN = siteDownPCDN;
        }

        public String getSiteBoFangPCDN() {
            return SiteBoFangPCDN;
        }

        public void setSiteBoFangPCDN(String siteBoFangPCDN) {
            SiteBoFangPCDN = siteBoFangPCDN;
        }

        public String getSiteDownProtocol() {
            return SiteDownProtocol;
        }

        public void setSiteDownProtocol(String siteDownProtocol) {
            SiteDownProtocol = siteDownProtocol;
        }

        public List<ClassExamListBean> getClassExamList() {
            return ClassExamList;
        }

        public void setClassExamList(List<ClassExamListBean> classExamList) {
            ClassExamList = classExamList;
        }

        public List<?> getExpireClass() {
            return ExpireClass;
        }

        public void setExpireClass(List<?> expireClass) {
            ExpireClass = expireClass;
        }



        public List<ClassNameListBean> getClassNameList() {
            return ClassNameList;
        }

        public void setClassNameList(List<ClassNameListBean> classNameList) {
            ClassNameList = classNameList;
        }

        /**
         * ClassNameListBean and ClassExamListBean have the same two fields but are separate types,
         * so an item from one list cannot go into the other without copying ExamId and ExamName
         * across.
         */
        public static class ClassNameListBean {

            private int ExamId;
            private String ExamName;

            public String getExamName() {
                return ExamName;
            }

            public void setExamName(String examName) {
                this.ExamName = examName;
            }

            public int getExamId() {
                return ExamId;
            }

            public void setExamId(int examId) {
                ExamId = examId;
            }
        }

        public static class ClassExamListBean {

            private int ExamId;
            private String ExamName;

            public int getExamId() {
                return ExamId;
            }

            public void setExamId(int examId) {
                ExamId = examId;
            }

            public String getExamName() {
                return ExamName;
            }

            public void setExamName(String examName) {
                ExamName = examName;
            }
        }
    }
}
