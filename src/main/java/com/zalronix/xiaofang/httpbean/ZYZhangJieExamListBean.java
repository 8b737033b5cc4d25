/*
 * Holds a two-level tree: a list of DataBean entries, each with its own list of
 * SmallZhangJieListBean entries, plus two String summary values added to those of ZYBaseHttpBean.
 * Each level carries a name, an id and two counts, all as Strings, and nothing here links a
 * DataBean's counts to the sums of its children. Accessors only store and return, so callers walk
 * Data and then each SmallZhangJieList themselves, checking for null at both levels.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYZhangJieExamListBean extends ZYBaseHttpBean {

    private String Total_Size;
    private String LikeClass;
    /**
     * Data is held by reference, so a list passed to setData and later changed by the caller also
     * changes what getData returns.
     */
    private List<DataBean> Data;

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String LikeClass) {
        this.LikeClass = LikeClass;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * BigYiZuoCount and BigZongCount are Strings, so a figure such as 3 of 10 needs both
         * parsed first, and a null or non-numeric value will not parse.
         */
        private String BigYiZuoCount;
        private String BigZongCount;
        private String BigZhangJieName;
        private String BigZhangJieId;
        /**
         * SmallZhangJieList is null unless setSmallZhangJieList was called, so iterating it needs
         * a null check.
         */
        private List<SmallZhangJieListBean> SmallZhangJieList;

        public String getBigYiZuoCount() {
            return BigYiZuoCount;
        }

        public void setBigYiZuoCount(String BigYiZuoCount) {
            this.BigYiZuoCount = BigYiZuoCount;
        }

        public String getBigZongCount() {
            return BigZongCount;
        }

        public void setBigZongCount(String BigZongCount) {
            this.BigZongCount = BigZongCount;
        }

        public String getBigZhangJieName() {
            return BigZhangJieName;
        }

        public void setBigZhangJieName(String BigZhangJieName) {
            this.BigZhangJieName = BigZhangJieName;
        }

        public String getBigZhangJieId() {
            return BigZhangJieId;
        }

        public void setBigZhangJieId(String BigZhangJieId) {
            this.BigZhangJieId = BigZhangJieId;
        }

        public List<SmallZhangJieListBean> getSmallZhangJieList() {
            return SmallZhangJieList;
        }

        public void setSmallZhangJieList(List<SmallZhangJieListBean> SmallZhangJieList) {
            this.SmallZhangJieList = SmallZhangJieList;
        }

        public static class SmallZhangJieListBean {

            /**
             * The small-level counts use the same String form as the big-level ones, and
             * BigYiZuoCount is never recomputed from them.
             */
            private String SmallYiZuoCount;
            private String SmallZongCount;
            private String SmallZhangJieName;
            private String SmallZhangJieId;

            public String getSmallYiZuoCount() {
                return SmallYiZuoCount;
            }

            public void setSmallYiZuoCount(String SmallYiZuoCount) {
                this.SmallYiZuoCount = SmallYiZuoCount;
            }

            public String getSmallZongCount() {
                return SmallZongCount;
            }

            public void setSmallZongCount(String SmallZongCount) {
                this.SmallZongCount = SmallZongCount;
            }

            public String getSmallZhangJieName() {
                return SmallZhangJieName;
            }

            public void setSmallZhangJieName(String SmallZhangJieName) {
                this.SmallZhangJieName = SmallZhangJieName;
            }

            public String getSmallZhangJieId() {
                return SmallZhangJieId;
            }

            public void setSmallZhangJieId(String SmallZhangJieId) {
                this.SmallZhangJieId = SmallZhangJieId;
            }
        }
    }
}
