/*
 * Models a three-level tree: a response with result and error Strings, a list of subjects, and
 * under each subject a list of class types whose further children are held as an untyped Object.
 * Every level implements Serializable, so Java serialization of the whole tree also needs the
 * runtime lists, and whatever object sits in MyKeChengList2, to be serializable. Fields are only
 * stored and returned, by reference and unchecked.
 */
package com.zalronix.xiaofang.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYPlayBackBean implements Serializable {


    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * A size carried as a String; a caller needing a number must parse it.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * Null until set; each DataBean in it is one subject node of the tree.
     */
    private List<DataBean> Data;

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

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * One subject: an int id defaulting to 0, a name, and its class-type children.
     */
    public static class DataBean implements Serializable {
        private int SubjectID;
        private String SubjectName;
        private List<MyKeChengList1Bean> MyKeChengList1;

        public int getSubjectID() {
            return SubjectID;
        }

        public void setSubjectID(int subjectID) {
            SubjectID = subjectID;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String subjectName) {
            SubjectName = subjectName;
        }

        public List<MyKeChengList1Bean> getMyKeChengList1() {
            return MyKeChengList1;
        }

        public void setMyKeChengList1(List<MyKeChengList1Bean> myKeChengList1) {
            MyKeChengList1 = myKeChengList1;
        }

        /**
         * One class type; its own children sit in an Object field, so their shape is decided by
         * whoever fills it.
         */
        public static class MyKeChengList1Bean implements Serializable {
            private int ClassTypeId;
            private String ClassTypeName;
            /**
             * Untyped, so readers must check its runtime type before casting it to a list or
             * another structure.
             */
            private Object MyKeChengList2;

            public int getClassTypeId() {
                return ClassTypeId;
            }

            public void setClassTypeId(int classTypeId) {
                ClassTypeId = classTypeId;
            }

            public String getClassTypeName() {
                return ClassTypeName;
            }

            public void setClassTypeName(String classTypeName) {
                ClassTypeName = classTypeName;
            }

            public Object getMyKeChengList2() {
                return MyKeChengList2;
            }

            public void setMyKeChengList2(Object myKeChengList2) {
                MyKeChengList2 = myKeChengList2;
            }
        }
    }
}
