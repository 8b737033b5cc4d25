/*
 * Holds one parsed response. Status text sits in Result, Message, errCode and errMsg, alongside a
 * Total_Size and a LikeClass value and a list of DataBean entries, each with a directory id, name
 * and parent id. Every scalar value, the size included, is kept as a String, and the class has
 * only getters and setters.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYCollection {

    /**
     * Result : True
     * Message :
     * errCode :
     * errMsg :
     * Total_Size : 4
     * LikeClass : [1,3,4,5]
     * Data : [{"DirectoryId":"101","DirectoryName":"学历类","ParentId":"0"},{"DirectoryId":"102","DirectoryName":"资格类","ParentId":"0"},{"DirectoryId":"103","DirectoryName":"技能类","ParentId":"0"},{"DirectoryId":"104","DirectoryName":"商务管理类","ParentId":"0"}]
     */

    private String Result;
    /**
     * Field names keep the capitals and underscore of the sample's keys, such as Result and
     * Total_Size, so keep the two in step when renaming.
     */
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Total_Size is text ("4" in the sample); Integer.parseInt turns it into 4 and throws
     * NumberFormatException on null or empty text.
     */
    private String Total_Size;
    private String LikeClass;
    private List<DataBean> Data;

    /**
     * Returns Result as text. The sample has "True" with a capital T, so Boolean.parseBoolean,
     * which ignores case, gives true, while equals("true") does not match.
     */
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

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String total_Size) {
        Total_Size = total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String likeClass) {
        LikeClass = likeClass;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * In the sample all four entries have ParentId "0", and their DirectoryId values run from
     * "101" to "104", all as strings.
     */
    public static class DataBean {
        /**
         * DirectoryId : 101
         * DirectoryName : 学历类
         * ParentId : 0
         */

        private String DirectoryId;
        private String DirectoryName;
        private String ParentId;

        public String getDirectoryId() {
            return DirectoryId;
        }

        public void setDirectoryId(String DirectoryId) {
            this.DirectoryId = DirectoryId;
        }

        public String getDirectoryName() {
            return DirectoryName;
        }

        public void setDirectoryName(String DirectoryName) {
            this.DirectoryName = DirectoryName;
        }

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }
    }
}
