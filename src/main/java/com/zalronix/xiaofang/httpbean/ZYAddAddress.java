package com.zalronix.xiaofang.httpbean;

    //{"ErrMsg":"","ErrCode":"","Data":"","Message":"提交成功","Result":"True"}
    public class ZYAddAddress extends ZYBaseHttpBean {
    }
