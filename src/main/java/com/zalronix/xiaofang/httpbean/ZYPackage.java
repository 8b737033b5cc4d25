/*
 * Holds one record of site settings and an exam list as plain values, filled and read only through
 * the paired getters and setters, with no checks. The String settings fall into groups by their
 * name prefixes, SiteBoFang… and SiteDown…, plus SiteTypeValue and CloseDown. Every setter stores
 * the argument as given and every getter returns it unchanged, so a field that was never set reads
 * as null. The exam list is held by reference, not copied.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYPackage {
    private String SiteTypeValue;

    public String getSiteTypeValue() {
        return SiteTypeValue;
    }

    public void setSiteTypeValue(String siteTypeValue) {
        SiteTypeValue = siteTypeValue;
    }

    private String SiteBoFangPCDN;

    public String getSiteBoFangPCDN() {
        return SiteBoFangPCDN;
    }

    public void setSiteBoFangPCDN(String siteBoFangPCDN) {
        SiteBoFangPCDN = siteBoFangPCDN;
    }

    private String SiteBoFangProtocol;

    public String getSiteBoFangProtocol() {
        return SiteBoFangProtocol;
    }

    public void setSiteBoFangProtocol(String siteBoFangProtocol) {
        SiteBoFangProtocol = siteBoFangProtocol;
    }

    private String SiteBoFangValue;

    public String getSiteBoFangValue() {
        return SiteBoFangValue;
    }

    public void setSiteBoFangValue(String siteBoFangValue) {
        SiteBoFangValue = siteBoFangValue;
    }

    private String SiteDownTypeValue;

    public String getSiteDownTypeValue() {
        return SiteDownTypeValue;
    }

    public void setSiteDownTypeValue(String siteDownTypeValue) {
        SiteDownTypeValue = siteDownTypeValue;
    }

    private String SiteDownPCDN;

    public String getSiteDownPCDN() {
        return SiteDownPCDN;
    }

    public void setSiteDownPCDN(String siteDownPCDN) {
        SiteDownPCDN = siteDownPCDN;
    }

    private String SiteDownProtocol;

    public String getSiteDownProtocol() {
        return SiteDownProtocol;
    }

    public void setSiteDownProtocol(String siteDownProtocol) {
        SiteDownProtocol = siteDownProtocol;
    }

    private String SiteDownValue;

    public String getSiteDownValue() {
        return SiteDownValue;
    }

    public void setSiteDownValue(String siteDownValue) {
        SiteDownValue = siteDownValue;
    }

    private String CloseDown;

    public String getCloseDown() {
        return CloseDown;
    }

    public void setCloseDown(String closeDown) {
        CloseDown = closeDown;
    }

    /**
     * Stored and returned by reference, so a caller that changes the list it passed to the setter,
     * or got from the getter, changes this object's list too; null until set.
     */
    private List<ExamListBean> ExamList;

    public List<ExamListBean> getExamList() {
        return ExamList;
    }

    public void setExamList(List<ExamListBean> examList) {
        ExamList = examList;
    }

    /**
     * Pairs an exam name with its id, both kept as Strings, so ids must be compared with equals
     * rather than numerically.
     */
    public static class ExamListBean {
        private String ExamName;
        private String ExamId;

        public String getExamName() {
            return ExamName;
        }

        public void setExamName(String examName) {
            ExamName = examName;
        }

        public String getExamId() {
            return ExamId;
        }

        public void setExamId(String examId) {
            ExamId = examId;
        }
    }

    /**
     * Each String field is wrapped in single quotes, and string concatenation turns a null into
     * the text null, so an unset SiteTypeValue prints as SiteTypeValue='null'. ExamList goes
     * through List.toString, and because ExamListBean does not override toString, each entry
     * prints in Object's default class-name@hash form.
     */
    @Override
    public String toString() {
        return "ZYPackage{" +
                "SiteTypeValue='" + SiteTypeValue + '\'' +
                ", SiteBoFangPCDN='" + SiteBoFangPCDN + '\'' +
                ", SiteBoFangProtocol='" + SiteBoFangProtocol + '\'' +
                ", SiteBoFangValue='" + SiteBoFangValue + '\'' +
                ", SiteDownTypeValue='" + SiteDownTypeValue + '\'' +
                ", SiteDownPCDN='" + SiteDownPCDN + '\'' +
                ", SiteDownProtocol='" + SiteDownProtocol + '\'' +
                ", SiteDownValue='" + SiteDownValue + '\'' +
                ", CloseDown='" + CloseDown + '\'' +
                ", ExamList=" + ExamList +
                '}';
    }
}
