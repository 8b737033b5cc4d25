/*
 * Holds a sign-in summary response as a ZYBaseHttpBean subclass. ResultData carries a gold total,
 * a hint string, the ToDayIsSignIn and SignInDay ints, and a DayList of DayListBean entries. Each
 * entry pairs a Day number with an IsSignIn int. Flags are kept as int rather than boolean, so the
 * class fixes no meaning for their values.
 */
package com.zalronix.xiaofang.httpbean.signinvite;

import com.zalronix.xiaofang.httpbean.ZYBaseHttpBean;

import java.util.List;

/**
 * 获取签到信息
 */
public class ZYSignMainInfo extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {

        private int GoldSum;
        private String HintName;
        /**
         * An int, not a boolean, so readers compare it to whatever values the response uses; it
         * reads 0 when unset.
         */
        private int ToDayIsSignIn;
        private int SignInDay;
        /**
         * Null until set; the class neither orders the entries nor checks Day against SignInDay.
         */
        private List<DayListBean> DayList;

        public int getToDayIsSignIn() {
            return ToDayIsSignIn;
        }

        public void setToDayIsSignIn(int ToDayIsSignIn) {
            this.ToDayIsSignIn = ToDayIsSignIn;
        }

        public int getGoldSum() {
            return GoldSum;
        }

        public void setGoldSum(int GoldSum) {
            this.GoldSum = GoldSum;
        }

        public String getHintName() {
            return HintName;
        }

        public void setHintName(String HintName) {
            this.HintName = HintName;
        }

        public int getSignInDay() {
            return SignInDay;
        }

        public void setSignInDay(int SignInDay) {
            this.SignInDay = SignInDay;
        }

        public List<DayListBean> getDayList() {
            return DayList;
        }

        public void setDayList(List<DayListBean> DayList) {
            this.DayList = DayList;
        }

        public static class DayListBean {

            private int Day;
            private int IsSignIn;

            public int getDay() {
                return Day;
            }

            public void setDay(int Day) {
                this.Day = Day;
            }

            public int getIsSignIn() {
                return IsSignIn;
            }

            public void setIsSignIn(int IsSignIn) {
                this.IsSignIn = IsSignIn;
            }
        }
    }
}
