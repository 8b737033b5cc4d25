/*
 * Wraps a login response: result and error Strings, a size String, and a DataBean with the
 * account's mobile number, password, login count, auth key and two int ids. It has no base class
 * and no validation. Every value is stored and returned unchanged.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYSFLogin {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Null until setData is called; callers read the account fields through it.
     */
    private DataBean Data;
    private String Total_Size;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String total_Size) {
        Total_Size = total_Size;
    }

    /**
     * Account data; the two ids are ints that default to 0, and the remaining text fields are
     * Strings that stay null until set.
     */
    public static class DataBean {
        private String Mobile;
        private String PassWord;
        /**
         * An int count, 0 when not set.
         */
        private int LoginCount;
        private String AuthKey;
        private int YuanXiaoId;
        /**
         * An int here, while ZYPaperQuestionListBean holds UserGroupId as a String, so passing it
         * there needs String.valueOf, and passing it back needs Integer.parseInt.
         */
        private int UserGroupId;

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String PassWord) {
            this.PassWord = PassWord;
        }

        public int getLoginCount() {
            return LoginCount;
        }

        public void setLoginCount(int LoginCount) {
            this.LoginCount = LoginCount;
        }

        public String getAuthKey() {
            return AuthKey;
        }

        public void setAuthKey(String AuthKey) {
            this.AuthKey = AuthKey;
        }

        public int getYuanXiaoId() {
            return YuanXiaoId;
        }

        public void setYuanXiaoId(int YuanXiaoId) {
            this.YuanXiaoId = YuanXiaoId;
        }

        public int getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(int UserGroupId) {
            this.UserGroupId = UserGroupId;
        }
    }
}
