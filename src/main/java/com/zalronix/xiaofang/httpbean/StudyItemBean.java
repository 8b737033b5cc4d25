/*
 * Carries a reply whose data is a list of chapters. Each chapter has an id, a name, two int counts
 * and its own list of sub-chapters. SubChapterListBean repeats the same four fields but has no
 * list of its own, so the tree is exactly two levels deep.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class StudyItemBean {

    private int code;

    private String message;

    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int chapterId;

        private String chapterName;

        /**
         * Both counts are ints that read 0 when unset, so any ratio of yiZuoCount to zongCount
         * needs a guard for a zongCount of 0.
         */
        private int yiZuoCount;

        private int zongCount;

        /**
         * Null, not empty, when unset; check it before iterating.
         */
        private List<SubChapterListBean> subChapterList;

        public int getChapterId() {
            return chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public int getYiZuoCount() {
            return yiZuoCount;
        }

        public int getZongCount() {
            return zongCount;
        }

        public List<SubChapterListBean> getSubChapterList() {
            return subChapterList;
        }

        public static class SubChapterListBean {

            private int chapterId;

            private String chapterName;

            private int yiZuoCount;

            private int zongCount;

            public int getChapterId() {
                return chapterId;
            }

            public String getChapterName() {
                return chapterName;
            }

            public int getYiZuoCount() {
                return yiZuoCount;
            }

            public int getZongCount() {
                return zongCount;
            }
        }
    }
}
