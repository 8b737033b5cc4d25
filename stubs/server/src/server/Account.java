// Stands in for the backend's account, start-up and home endpoints: SMS codes, login, register,
// passwords, user info, feedback, ads, agreement, app version, subjects, chapters, study info,
// exam countdown, carousel and the message centre.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import static server.StandInServer.*;

class Account {
    static final String LOGIN_FIRST = "请先登录";

    static void register(StandInServer s) {
        s.on("Common/GetSMS", Account::sendSms);
        s.on("Android.Auth.GetAuthKey", r -> {
            JsonObject o = sendSms(r, r.s("UserName"), "6");
            o.addProperty("JiaoYanMa", "");
            return o;
        });
        s.on("Common/login", Account::login);
        s.on("Common/Register", Account::registerUser);
        s.on("Common/FindPassWord", r -> findPassword(r, r.s("Mobile"), r.s("JiaoYanMa"), r.s("PassWord")));
        s.on("Android.Auth.ChangePassword", r -> findPassword(r, r.s("UserName"), r.s("XiaoYanMa"), r.s("Password")));
        s.on("Common/UpdateUserInfo", Account::updateUserInfo);
        s.on("xiaofang/UpdateUserPwd", Account::changePassword);
        s.on("xiaofang/GetUserInfo", r -> r.user == null ? fail(LOGIN_FIRST) : m(userInfo(r.user)));
        s.on("AnQuanApi.UserInfoApi.SaveUserHeadImage", Account::saveHeadImage);
        s.on("xiaofang/AddYiJianFanKui", Account::feedback);
        s.on("Common/GetKaiPinTu", r -> m(ads(r, r.s("WeiZhi").isEmpty() ? "446" : r.s("WeiZhi"))));
        s.on("Common.App.GetAlertGuangGao", r -> m(ads(r, "alert")));
        s.on("xiaofang/LunBoTu", r -> list("data", ads(r, r.s("WeiZhi").isEmpty() ? "445" : r.s("WeiZhi"))));
        s.on("Common.APP.AdClick", Account::adClick);
        s.on("Common/AppUpdate", r -> m(r.store.data.getAsJsonObject("version")));
        s.on("xiaofang/GetIsAgreeApp", r -> m(agreement(r)));
        s.on("xiaofang/AgreementApp", r -> {
            if (r.user != null) r.user.agreed = true;
            return m(agreement(r));
        });
        s.on("Common/InsertYouHuiJuan", Account::claimCoupon);
        s.on("xiaofang/GetSubjectNameList", Account::subjects);
        s.on("xiaofang/BackTime", Account::backTime);
        s.on("XiaoFang/ChapterExerciseList", Account::chapters);
        s.on("xiaofang/GetStudyInfo", r -> r.user == null ? fail(LOGIN_FIRST) : m(studyInfo(r.store, r.user)));
        s.on("XiaoFang/ChapterPaper", Account::chapterPaper);
        s.on("xiaofang/MessAgeCount", Account::messageCount);
        s.on("xiaofang/GetAppNoticeList", Account::messages);
        s.on("xiaofang/GetInsertMessAge", Account::readMessage);
    }

    static boolean phoneOk(String phone) {
        return phone.matches("1\\d{10}");
    }

    static JsonObject sendSms(StandInServer.Req r) {
        return sendSms(r, r.s("Mobile"), r.s("Type"));
    }

    /** Type "0" is for finding a password, which needs a registered phone; other types are for login. */
    static JsonObject sendSms(StandInServer.Req r, String phone, String type) {
        if (!phoneOk(phone)) return m(0, "请输入正确的手机号", null);
        if ("0".equals(type) && !r.store.users.containsKey(phone)) return m(0, "该手机号尚未注册", null);
        r.store.sendCode(phone);
        return m(1, "验证码已发送", null);
    }

    /** The login reply data (ZYLoginBean.DataBean keys): a new session for the user. */
    static JsonObject session(Store store, Store.User u) {
        JsonObject d = obj("AuthKey", store.login(u), "UserGroupId", u.id, "UserTableId", String.valueOf(u.id),
                "LoginCount", u.loginCount, "IsUpdateTel", 0, "IsAgree", u.agreed ? 1 : 0, "NickName", u.nickName);
        for (java.util.Map.Entry<String, JsonElement> en : store.data.getAsJsonObject("site").entrySet()) d.add(en.getKey(), en.getValue());
        JsonArray exams = new JsonArray();
        exams.add(obj("ExamId", I(store.data, "examId"), "ExamName", "一级消防工程师"));
        d.add("ClassExamList", exams);
        d.add("ClassNameList", exams);
        d.add("ExpireClass", new JsonArray());
        return d;
    }

    /** LoginTypeId "9" (or a Code without a password) logs in by SMS code; otherwise by password. */
    static JsonObject login(StandInServer.Req r) {
        String phone = r.s("Mobile").isEmpty() ? r.s("UserName") : r.s("Mobile");
        Store.User u = r.store.users.get(phone);
        JsonObject o;
        if ("9".equals(r.s("LoginTypeId")) || r.s("Password").isEmpty() && !r.s("Code").isEmpty()) {
            if (!phoneOk(phone)) return env(0, "请输入正确的手机号");
            if (!r.store.useCode(phone, r.s("Code"))) return env(0, "验证码错误或已失效");
            if (u == null) return env(101, "该手机号尚未注册，请设置密码");
        } else {
            if (u == null) return env(0, "该手机号尚未注册");
            if (!u.password.equals(r.s("Password"))) return env(0, "密码错误");
        }
        o = env(1, "登录成功");
        o.add("Data", session(r.store, u));
        return o;
    }

    /** Registers with the phone's SMS code, or without one right after a code login said 101. */
    static JsonObject registerUser(StandInServer.Req r) {
        String phone = r.s("UserName").isEmpty() ? r.s("Mobile") : r.s("UserName");
        String pwd = r.s("Password").isEmpty() ? r.s("PassWord") : r.s("Password");
        if (!phoneOk(phone)) return m(0, "请输入正确的手机号", null);
        if (r.store.users.containsKey(phone)) return m(0, "该手机号已注册，请直接登录", null);
        String code = r.s("JiaoYanMa");
        if (code.isEmpty() ? !r.store.verified.contains(phone) : !r.store.useCode(phone, code)) return m(0, "验证码错误或已失效", null);
        if (pwd.length() < 6 || pwd.length() > 16) return m(0, "密码长度应为6-16位", null);
        r.store.verified.remove(phone);
        Store.User u = r.store.register(phone, pwd);
        return m(1, "注册成功", session(r.store, u));
    }

    static JsonObject findPassword(StandInServer.Req r, String phone, String code, String pwd) {
        Store.User u = r.store.users.get(phone);
        if (u == null) return m(0, "该手机号尚未注册", null);
        if (!r.store.useCode(phone, code)) return m(0, "验证码错误或已失效", null);
        if (pwd.length() < 6 || pwd.length() > 16) return m(0, "密码长度应为6-16位", null);
        r.store.verified.remove(phone);
        u.password = pwd;
        return m(1, "密码找回成功", session(r.store, u));
    }

    static JsonObject userInfo(Store.User u) {
        return obj("UserGroupId", u.id, "Mobile", u.phone, "NickName", u.nickName, "Sex", u.sex, "XueLi", u.xueLi,
                "GongZuoNianXian", u.workYears, "UImg", u.img, "HeadImageUrl", u.img, "Gold", u.gold,
                "InviteCode", u.inviteCode, "LoginCount", u.loginCount);
    }

    static JsonObject updateUserInfo(StandInServer.Req r) {
        Store.User u = r.user;
        if (u == null) return fail(LOGIN_FIRST);
        if (r.p.has("NickName") && r.s("NickName").isEmpty()) return m(0, "昵称不能为空", null);
        if (r.p.has("NickName")) u.nickName = r.s("NickName");
        if (r.p.has("XueLi")) u.xueLi = r.s("XueLi");
        if (r.p.has("Sex")) u.sex = r.s("Sex");
        if (r.p.has("GongZuoNianXian")) u.workYears = r.s("GongZuoNianXian");
        if (!r.s("UImg").isEmpty()) u.img = r.s("UImg");
        return m(1, "保存成功", userInfo(u));
    }

    static JsonObject changePassword(StandInServer.Req r) {
        Store.User u = r.user;
        if (u == null) return fail(LOGIN_FIRST);
        if (!u.password.equals(r.s("OrginPwd"))) return m(0, "原密码错误", null);
        if (!r.s("NewPwd").equals(r.s("ConfirmPwd"))) return m(0, "两次输入的密码不一致", null);
        if (r.s("NewPwd").length() < 6 || r.s("NewPwd").length() > 16) return m(0, "密码长度应为6-16位", null);
        u.password = r.s("NewPwd");
        return m(1, "密码修改成功", userInfo(u));
    }

    static JsonObject saveHeadImage(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        String img = r.s("UImg");
        String url = img.startsWith("http") ? img : Media.upload(r.store, img, r.user.id);
        if (img.isEmpty() || url == null) return fail("图片数据无效");
        r.user.img = url;
        JsonObject o = StandInServer.ok("头像上传成功");
        o.add("Data", obj("HeadImageUrl", url));
        return o;
    }

    static JsonObject feedback(StandInServer.Req r) {
        String text = r.s("ContentYiJian");
        if (text.isEmpty()) return m(0, "反馈内容不能为空", null);
        if (r.user != null) r.user.feedback.add(text);
        System.out.println("Feedback from " + (r.user == null ? "guest" : r.user.phone) + ": " + text);
        return m(1, "提交成功，感谢您的反馈", null);
    }

    /** Ads at one position; an ad for a course the user already bought is left out. */
    static JsonArray ads(StandInServer.Req r, String weiZhi) {
        JsonArray out = new JsonArray();
        int order = 0;
        for (JsonElement a : r.store.arr("ads")) {
            JsonObject ad = a.getAsJsonObject();
            if (!S(ad, "WeiZhi").equals(weiZhi)) continue;
            if ("2".equals(S(ad, "AdType")) && r.user != null && Shop.bought(r.user, I(ad, "TargetId"))) continue;
            JsonObject o = ad.deepCopy();
            o.remove("WeiZhi");
            o.addProperty("orderId", ++order);
            out.add(o);
        }
        return out;
    }

    static JsonObject adClick(StandInServer.Req r) {
        for (JsonElement a : r.store.arr("ads")) {
            JsonObject ad = a.getAsJsonObject();
            if (S(ad, "TableId").equals(r.s("TableId"))) {
                ad.addProperty("clicks", (ad.has("clicks") ? I(ad, "clicks") : 0) + 1);
                return m(1, "已记录", null);
            }
        }
        return m(0, "广告不存在", null);
    }

    static JsonObject agreement(StandInServer.Req r) {
        JsonObject a = r.store.data.getAsJsonObject("agreement").deepCopy();
        a.addProperty("IsAgree", r.user != null && r.user.agreed ? 1 : 0);
        return a;
    }

    static JsonObject claimCoupon(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonObject c = r.store.data.getAsJsonObject("newUserCoupon");
        for (JsonObject have : r.user.coupons) {
            if (S(have, "jian").equals(S(c, "jian"))) return m(0, "您已领取过新人优惠券", null);
        }
        r.store.addCoupon(r.user, S(c, "jian"), S(c, "manKeYong"), I(c, "days"));
        return m(1, "领取成功", null);
    }

    static JsonObject subjects(StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store.arr("subjects")) {
            JsonObject s = e.getAsJsonObject();
            Set<Store.User> learners = new HashSet<>();
            for (Store.Record rec : r.store.records) if (rec.subjectId == I(s, "SubjectId")) learners.add(rec.user);
            out.add(obj("SubjectId", I(s, "SubjectId"), "SubjectName", S(s, "SubjectName"),
                    "Years", s.get("Years"), "StudyCount", learners.size()));
        }
        return m(out);
    }

    static JsonObject backTime(StandInServer.Req r) {
        String date = java.time.LocalDate.now().getYear() + "-" + S(r.store.data, "examDay");
        if (date.compareTo(Store.day(0)) < 0) date = (java.time.LocalDate.now().getYear() + 1) + date.substring(4);
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse(date));
        return m(obj("Days", Math.max(0, days), "ExamDate", date));
    }

    /** The distinct questions the user answered in a paper (from all records of it). */
    static Set<String> answered(Store.User u, int paperId) {
        Set<String> ids = new HashSet<>();
        if (u != null) for (Store.Record rec : u.records) if (rec.paperId == paperId) ids.addAll(rec.answers.keySet());
        return ids;
    }

    static JsonObject chapters(StandInServer.Req r) {
        JsonObject subject = r.store.subject(r.i("SubjectId", r.i("SubjectID", 0)));
        if (subject == null) return m(0, "科目不存在", null);
        JsonArray out = new JsonArray();
        for (JsonElement c : subject.getAsJsonArray("chapters")) {
            JsonObject ch = c.getAsJsonObject();
            JsonArray subs = new JsonArray();
            int done = 0;
            int all = 0;
            for (JsonElement x : ch.getAsJsonArray("sub")) {
                JsonObject sub = x.getAsJsonObject();
                int paperId = I(sub, "PaperId");
                int zong = r.store.papers.get(paperId).getAsJsonArray("Q").size();
                int yi = answered(r.user, paperId).size();
                done += yi;
                all += zong;
                subs.add(obj("ChapterId", I(sub, "ChapterId"), "ChapterName", S(sub, "ChapterName"),
                        "PaperId", paperId, "YiZuoCount", yi, "ZongCount", zong));
            }
            out.add(obj("ChapterId", I(ch, "ChapterId"), "ChapterName", S(ch, "ChapterName"),
                    "YiZuoCount", done, "ZongCount", all, "SubChapterList", subs));
        }
        return m(out);
    }

    static JsonObject studyInfo(Store store, Store.User u) {
        Set<String> done = new HashSet<>();
        int right = 0;
        int total = 0;
        for (Store.Record rec : u.records) {
            done.addAll(rec.answers.keySet());
            right += rec.right;
            total += rec.answered;
        }
        return obj("YiZuo", done.size(), "LeiJiTianShu", u.studyDays.size(),
                "ZhengQueLv", total == 0 ? "0" : String.valueOf(Math.round(right * 100.0 / total)));
    }

    /** ZhangJieOne is the chapter (0: any, found by its sub-chapter), ZhangJieTwo the sub-chapter (0: the chapter's first). */
    static JsonObject chapterPaper(StandInServer.Req r) {
        JsonObject subject = r.store.subject(r.i("SubjectID", r.i("SubjectId", 0)));
        if (subject == null) return m(0, "科目不存在", null);
        for (JsonElement c : subject.getAsJsonArray("chapters")) {
            JsonObject ch = c.getAsJsonObject();
            if (r.i("ZhangJieOne", -1) != 0 && I(ch, "ChapterId") != r.i("ZhangJieOne", -1)) continue;
            for (JsonElement x : ch.getAsJsonArray("sub")) {
                JsonObject sub = x.getAsJsonObject();
                if (r.i("ZhangJieTwo", 0) == 0 || I(sub, "ChapterId") == r.i("ZhangJieTwo", 0)) {
                    JsonObject p = r.store.papers.get(I(sub, "PaperId"));
                    return m(obj("PaperId", I(p, "PaperId"), "PaperName", S(p, "PaperName"),
                            "AllCount", p.getAsJsonArray("Q").size()));
                }
            }
        }
        return m(1004, "该章节暂无试题", null);
    }

    static JsonObject messageCount(StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (int type = 1; type <= 3; type++) {
            int unread = 0;
            for (JsonElement e : r.store.arr("messages")) {
                JsonObject msg = e.getAsJsonObject();
                if (I(msg, "type") == type && (r.user == null || !r.user.readMessages.contains(S(msg, "id")))) unread++;
            }
            out.add(obj("XiaoXiTypeId", type, "MessageNum", unread));
        }
        return m(out);
    }

    static JsonObject message(Store.User u, JsonObject msg) {
        boolean read = u != null && u.readMessages.contains(S(msg, "id"));
        return obj("TableId", S(msg, "id"), "XiaoXiTypeId", I(msg, "type"), "BiaoTi", S(msg, "title"),
                "NeiRong", S(msg, "content"), "CreateTime", S(msg, "time"),
                "IsYiDu", read ? "1" : "0", "MessageStatus", read ? 0 : 1);
    }

    /** A page (PageIndex from 1) of one message type, newest first. */
    static JsonObject messages(StandInServer.Req r) {
        JsonArray all = new JsonArray();
        JsonArray msgs = r.store.arr("messages");
        for (int i = msgs.size() - 1; i >= 0; i--) {
            JsonObject msg = msgs.get(i).getAsJsonObject();
            if (r.i("XiaoXiTypeId", 0) == 0 || I(msg, "type") == r.i("XiaoXiTypeId", 0)) all.add(message(r.user, msg));
        }
        int size = Math.max(1, r.i("PageSize", 10));
        int from = (Math.max(1, r.i("PageIndex", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) page.add(all.get(i));
        JsonObject o = m(page);
        o.addProperty("Total_Size", String.valueOf(all.size()));
        return o;
    }

    static JsonObject readMessage(StandInServer.Req r) {
        for (JsonElement e : r.store.arr("messages")) {
            JsonObject msg = e.getAsJsonObject();
            if (S(msg, "id").equals(r.s("TableId"))) {
                if (r.user != null) r.user.readMessages.add(r.s("TableId"));
                return m(message(r.user, msg));
            }
        }
        return m(0, "消息不存在", null);
    }
}
