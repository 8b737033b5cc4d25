package com.zalronix.xiaofang.httpbean;

/**
 * data holds the paper as JSON text, read as ZYPaperQuestionListBean.
 */
public class ZYPaperQuestionListBeanNew extends ZYBaseHttpBean {

    private int code;

    private String message;

    private String data;

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
