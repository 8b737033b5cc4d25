// Stands in for the backend's course shop and the rest: courses, lessons, live classes, bookings,
// trial lessons, play progress, orders (they stay unpaid), payment parameters, coupons, gold,
// daily sign-in and invite codes, addresses, cities, news articles and their collection.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static server.Account.LOGIN_FIRST;
import static server.StandInServer.*;

class Shop {
    /** One gold is one yuan off, as the order screens count it. */
    static final int GOLD_PER_YUAN = 1;

    static void register(StandInServer s) {
        s.on("xiaofang/KeChengAll", Shop::courses);
        s.on("xiaofang/InsertYuYue", Shop::book);
        s.on("xiaofang/MyKeCheng", Shop::myCourses);
        s.on("xiaofang/MyKeChengZhiBo", Shop::myLive);
        s.on("xiaofang/MyKeChengLuBo", r -> m(lessons(r, r.i("PackageId", 0), true)));
        s.on("xiaofang/LuBoKeChengXiangQin", Shop::courseLessons);
        s.on("xiaofang/ZhiBoKeChengXiangQin", Shop::liveReplays);
        s.on("xiaofang/ShiTingKe", Shop::trials);
        s.on("xiaofang/ShiTingCiShuAdd", Shop::trialCount);
        s.on("xiaofang/PlayOnline", Shop::progress);
        s.on("xiaofang/FuFeiKeChengXiangQin", Shop::courseDetail);
        s.on("Common.App.ConfirmPackage", Shop::signUpFree);
        s.on("Common.App.UploadStudyTime", Shop::studyTime);
        s.on("xiaofang/GetAllProductExam", Shop::products);
        s.on("xiaofang/IsUserInsertOrder", Shop::hasOrder);
        s.on("xiaofang/CreateOrderInfo", Shop::createOrder);
        s.on("xiaofang/GetUserOrderList", Shop::orders);
        s.on("xiaofang/GetOrderXiangQIng", r -> withOrder(r, o -> m(arr(orderView(o)))));
        s.on("xiaofang/GetOrderState", r -> withOrder(r, o -> "1".equals(S(o, "State"))
                ? m(obj("OrderId", S(o, "OrderId"), "State", "1", "StateName", "已支付"))
                : m(0, "订单未支付", obj("OrderId", S(o, "OrderId"), "State", "0", "StateName", "待支付"))));
        s.on("Common.APP.AdOrderTrack", r -> withOrder(r, o -> {
            o.addProperty("AdTableId", r.s("TableId"));
            return m(1, "已记录", null);
        }));
        s.on("xiaofang/GetAliPayKeyString", r -> withOrder(r, o -> m(obj("OrderString", aliOrder(o)))));
        s.on("Common.AppPay.GetAliPayKeyString", r -> withOrder(r, o -> {
            JsonObject x = StandInServer.ok("成功");
            x.add("Data", obj("OrderString", aliOrder(o)));
            return x;
        }));
        s.on("xiaofang/GetWeiXinParam", r -> withOrder(r, o -> m(new com.google.gson.JsonPrimitive(StandInServer.GSON.toJson(obj(
                "AppID", "wxstandin000000", "MchID", "1900000109", "ApiKey", "standin", "AppKey", "standin",
                "notify_url", "{base}/api/notify", "WxOrderId", S(o, "OrderId"), "Result", "true"))))));
        // Sign is the upper-cased hex of Java's hashCode of the order JSON. WeChat Pay expects an
        // MD5 or HMAC-SHA256 signature over the sorted parameters and the merchant key, so it
        // would refuse these parameters.
        s.on("Common.AppPay.GetWeiXinPay", r -> withOrder(r, o -> m(obj("Appid", "wxstandin000000", "Partnerid", "1900000109",
                "Prepayid", "wx" + S(o, "OrderId"), "NonceStr", Long.toHexString(r.store.random.nextLong()),
                "TimeStamp", String.valueOf(System.currentTimeMillis() / 1000), "PackageValue", "Sign=WXPay",
                "Sign", Integer.toHexString(o.toString().hashCode()).toUpperCase()))));
        s.on("xiaofang/YouHuiJuanList", Shop::coupons);
        s.on("Common.Gold.GetGoldNum", r -> r.user == null ? fail(LOGIN_FIRST) : e("ResultData", obj("GoldSum", r.user.gold)));
        s.on("Common.Sign.GetSignMainInfo", Shop::signMain);
        s.on("Common.Sign.IsSignIn", r -> r.user == null ? fail(LOGIN_FIRST) : r.user.signDays.contains(Store.day(0))
                ? StandInServer.ok("今日已签到") : StandInServer.env(0, "今日未签到"));
        s.on("Common.Sign.UseSignIn", Shop::signIn);
        s.on("Common.Sign.GetSignDetail", r -> goldLog(r, "签到"));
        s.on("Common.Sign.GetAwardDetail", r -> goldLog(r, null));
        s.on("Common.Invite.GetInviteCode", r -> r.user == null ? fail(LOGIN_FIRST) : e("ResultData", obj("InviteCode", r.user.inviteCode,
                "YaoQingGold", 50, "BigGold", 500, "GoldSum", r.user.gold, "IsUsed", r.user.usedInvite ? "1" : "0", "UserGroupId", String.valueOf(r.user.id))));
        s.on("Common.Invite.GetInviteDetail", r -> goldLog(r, "邀请"));
        s.on("Common.Invite.UseInviteCode", Shop::useInvite);
        s.on("Common.App.GetCity", Shop::cities);
        // An empty address list is still a list (Result "true"), so the screen shows it emptied.
        s.on("Common.App.GetAddressList", r -> {
            if (r.user == null) return fail(LOGIN_FIRST);
            JsonObject o = StandInServer.ok("成功");
            o.add("Data", toArray(r.user.addresses));
            return o;
        });
        s.on("Common.App.AddAddress", Shop::saveAddress);
        s.on("Common.App.SetDefaultAddress", Shop::setDefault);
        s.on("Common.App.RemoveAddress", r -> {
            r.p.addProperty("RId", r.s("TableId"));
            r.p.addProperty("TableName", "Address");
            return delete(r);
        });
        s.on("Common.App.DeleteTableRecord", Shop::delete);
        s.on("Common.App.GetMessageList", Shop::newsList);
        s.on("Common.App.GetConsultation", r -> {
            JsonArray all = new JsonArray();
            for (JsonElement n : r.store.arr("news")) all.add(article(r.user, n.getAsJsonObject()));
            return e("Data", all);
        });
        s.on("Common.App.GetConsultationHistory", Shop::collected);
        s.on("Common.App.GetInformationDetails", Shop::newsDetail);
        s.on("Common.App.DeleteAddress", Shop::collect);
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement x : items) a.add(x);
        return a;
    }

    static JsonArray toArray(java.util.List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static JsonObject pkg(Store store, int id) {
        for (JsonElement p : store.arr("packages")) if (I(p.getAsJsonObject(), "packageId") == id) return p.getAsJsonObject();
        return null;
    }

    static JsonObject lesson(Store store, int id) {
        for (JsonElement l : store.arr("lessons")) if (I(l.getAsJsonObject(), "lessonId") == id) return l.getAsJsonObject();
        return null;
    }

    static JsonObject news(Store store, String id) {
        for (JsonElement n : store.arr("news")) if (S(n.getAsJsonObject(), "id").equals(id)) return n.getAsJsonObject();
        return null;
    }

    /** A course is bought only through a paid order; the stand-in never pays, so this stays false. */
    static boolean bought(Store.User u, int packageId) {
        for (JsonObject o : u.orders) if (I(o, "PackageId") == packageId && "1".equals(S(o, "State"))) return true;
        return false;
    }

    static JsonObject courseRow(Store store, Store.User u, JsonObject p, JsonObject live) {
        int sold = 0;
        for (Store.User x : store.users.values()) if (bought(x, I(p, "packageId"))) sold++;
        String subject = store.subject(I(p, "subjectId")).get("SubjectName").getAsString();
        JsonObject o = obj("packageId", I(p, "packageId"), "packageName", S(p, "packageName"),
                "packageTypeName", S(p, "packageName"), "packagePrice", D(p, "packagePrice"),
                "originalPrice", D(p, "originalPrice"), "packageOrder", I(p, "packageId"),
                "subjectName", subject, "packageLaoShi", S(p, "teacher"), "packageLaoShiimg", S(p, "imageUrl"),
                "tearchImgUrl", S(p, "imageUrl"), "laoShiImgURL", S(p, "imageUrl"),
                "packageTeacherOne", S(p, "teacher"), "teacherImageOne", S(p, "imageUrl"),
                "isType", live == null ? I(p, "isType") : 0, "gouMaiCount", sold, "isGouMai", u != null && bought(u, I(p, "packageId")) ? 1 : 0,
                "haveNextPage", 0, "isYuYue", 0, "yuYuanCount", 0, "zhiBoStatic", 0);
        if (live != null) {
            int booked = 0;
            for (Store.User x : store.users.values()) if (x.bookings.contains(S(live, "zhiBoTableId"))) booked++;
            o.addProperty("zhiBoTableId", S(live, "zhiBoTableId"));
            o.addProperty("liveClaaName", S(live, "liveClaaName"));
            o.addProperty("startTime", S(live, "startTime"));
            o.addProperty("endTime", S(live, "endTime"));
            o.addProperty("isGongKaiKe", S(live, "isGongKaiKe"));
            o.addProperty("num", S(live, "num"));
            o.addProperty("zhiBoLaoShi", S(live, "teacher"));
            o.addProperty("zhiBoUrl", "{base}/media/live/" + S(live, "zhiBoTableId") + ".mp4");
            o.addProperty("domain", "{host}");
            o.addProperty("serviceType", "webcast");
            o.addProperty("userName", u == null ? "" : u.nickName);
            o.addProperty("code", "");
            o.addProperty("isYuYue", u != null && u.bookings.contains(S(live, "zhiBoTableId")) ? 1 : 0);
            o.addProperty("yuYuanCount", booked);
            o.addProperty("zhiBoStatic", S(live, "endTime").compareTo(Store.now()) < 0 ? 2 : 0);
        }
        return o;
    }

    static JsonObject courses(StandInServer.Req r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : r.store.arr("packages")) {
            JsonObject p = e.getAsJsonObject();
            rows.add(courseRow(r.store, r.user, p, null));
            if (p.has("live")) for (JsonElement id : p.getAsJsonArray("live")) rows.add(courseRow(r.store, r.user, p, live(r.store, id.getAsString())));
        }
        return e("data", arr(obj("haveNextPage", 0, "apI_KeChengAllList", rows, "apI_ShiTingKeList", new JsonArray())));
    }

    /** A live class; one seeded with "startsIn" (minutes from now) and "minutes" is on air relative to now. */
    static JsonObject live(Store store, String id) {
        for (JsonElement e : store.arr("live")) {
            JsonObject l = e.getAsJsonObject();
            if (!S(l, "zhiBoTableId").equals(id)) continue;
            if (l.has("startsIn")) {
                long start = System.currentTimeMillis() + I(l, "startsIn") * 60000L;
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                l.addProperty("startTime", f.format(new java.util.Date(start)));
                l.addProperty("endTime", f.format(new java.util.Date(start + I(l, "minutes") * 60000L)));
            }
            return l;
        }
        return null;
    }

    /** Books the live class (TypeId is the class's kind: 0 from the course tab, 1 from the user's live classes). */
    static JsonObject book(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        String id = r.s("LiveClassId");
        if (live(r.store, id) == null) return m(0, "直播课不存在", null);
        return r.user.bookings.add(id) ? m(1, "预约成功", null) : m(0, "您已预约该直播", null);
    }

    static JsonObject myCourses(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonArray rows = new JsonArray();
        for (JsonElement e : r.store.arr("packages")) {
            JsonObject p = e.getAsJsonObject();
            if (!bought(r.user, I(p, "packageId"))) continue;
            JsonObject row = courseRow(r.store, r.user, p, null);
            int seen = 0;
            for (JsonElement l : p.getAsJsonArray("lessons")) if (r.user.playProgress.containsKey(l.getAsInt())) seen++;
            row.addProperty("xueXiJiLu", seen + "/" + p.getAsJsonArray("lessons").size());
            rows.add(row);
        }
        // No course bought is still a list: the page says so.
        JsonObject o = StandInServer.ok(rows.size() == 0 ? "暂无课程" : "成功");
        o.add("data", rows);
        return o;
    }

    static JsonObject myLive(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonArray rows = new JsonArray();
        for (JsonElement e : r.store.arr("packages")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("live")) for (JsonElement id : p.getAsJsonArray("live")) {
                if (bought(r.user, I(p, "packageId")) || r.user.bookings.contains(id.getAsString())) {
                    rows.add(courseRow(r.store, r.user, p, live(r.store, id.getAsString())));
                }
            }
        }
        // No live class booked is still a list: the page says so.
        return m(1, "成功", rows);
    }

    static JsonObject lessonRow(StandInServer.Req r, JsonObject l) {
        boolean open = B(l, "free") || r.user != null && bought(r.user, I(l, "packageId"));
        // The app plays <host>/<tsTopUrl>/low.m3u8, <host>/<midPath> and <host>/<highPath>.
        String path = open ? "media/v/" + I(l, "lessonId") : "";
        int[] at = r.user == null ? null : r.user.playProgress.get(I(l, "lessonId"));
        return obj("lessonId", I(l, "lessonId"), "lessonName", S(l, "lessonName"),
                "packageId", I(l, "packageId"), "shiChang", S(l, "shiChang"),
                "examName", "一级消防工程师", "shiTingHost", "{host}", "lessonType", B(l, "free") ? "1" : "0",
                "lessonTypeName", B(l, "free") ? "试听" : "付费", "imageUrl", pkg(r.store, I(l, "packageId")).get("imageUrl").getAsString(),
                "teacherID", "1", "tsTopUrl", path, "downloadUrl", path, "midPath", open ? path + "/mid.m3u8" : "",
                "highPath", open ? path + "/high.m3u8" : "", "onePointHalfPath", "", "twoPath", "",
                "IsRecod", at != null, "CurrPosition", at == null ? 0 : at[1], "IsShiTing", B(l, "free") ? 1 : 0);
    }

    /** Lessons of a course (0: every course); mine=true keeps only bought courses. */
    static JsonArray lessons(StandInServer.Req r, int packageId, boolean mine) {
        JsonArray out = new JsonArray();
        if (mine && r.user == null) return out;
        for (JsonElement e : r.store.arr("lessons")) {
            JsonObject l = e.getAsJsonObject();
            int p = I(l, "packageId");
            if ((packageId <= 0 || p == packageId) && (!mine || bought(r.user, p))) out.add(lessonRow(r, l));
        }
        return out;
    }

    /** A bought course's lessons; the course must be bought (or signed up for, when free). */
    static JsonObject courseLessons(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        int id = r.i("PackageID", r.i("PackageId", -1));
        if (pkg(r.store, id) == null) return m(0, "课程不存在", null);
        if (!bought(r.user, id)) return m(0, "您尚未购买该课程", null);
        return m(lessons(r, id, false));
    }

    /** Signs the user up for a free course: a paid order of 0 yuan. */
    static JsonObject signUpFree(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonObject p = pkg(r.store, r.i("PackageId", -1));
        if (p == null) return m(0, "课程不存在", null);
        if (D(p, "packagePrice") > 0) return m(0, "该课程需要购买", null);
        if (bought(r.user, I(p, "packageId"))) return m(1, "您已报名", null);
        r.user.orders.add(obj("OrderId", r.store.nextId(), "PackageId", I(p, "packageId"), "PackageName", S(p, "packageName"),
                "Cash", "0", "PayCash", "0", "YouHuiJinE", 0, "Gold", 0, "YouHuiQuanId", "", "CreateDate", Store.now(),
                "Created", System.currentTimeMillis(), "State", "1"));
        return m(1, "报名成功", null);
    }

    /** Study time played: LearnTime [{ShiJian, ShiChang (seconds)}], added up per day. */
    static JsonObject studyTime(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonElement times = r.p.get("LearnTime");
        if (times != null && times.isJsonPrimitive()) times = com.google.gson.JsonParser.parseString(times.getAsString());
        if (times == null || !times.isJsonArray()) return fail("没有学习时长");
        for (JsonElement t : times.getAsJsonArray()) {
            String day = S(t.getAsJsonObject(), "ShiJian").substring(0, 10);
            r.user.studySeconds.merge(day, I(t.getAsJsonObject(), "ShiChang"), Integer::sum);
            r.user.studyDays.add(day);
        }
        return StandInServer.ok("上传成功");
    }

    static JsonObject liveReplays(StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store.arr("lessons")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = pkg(r.store, I(l, "packageId"));
            if (I(p, "isType") == 2 && (r.i("SubjectID", 0) == 0 || I(l, "subjectId") == r.i("SubjectID", 0))) out.add(lessonRow(r, l));
        }
        return m(out);
    }

    static JsonObject trials(StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store.arr("lessons")) {
            JsonObject l = e.getAsJsonObject();
            if (B(l, "free") && (r.i("SubjectID", 0) == 0 || I(l, "subjectId") == r.i("SubjectID", 0))) out.add(lessonRow(r, l));
        }
        return list("data", out);
    }

    static JsonObject trialCount(StandInServer.Req r) {
        JsonObject l = lesson(r.store, r.i("LessonID", r.i("LessonId", -1)));
        if (l == null) return m(0, "课程不存在", null);
        l.addProperty("trials", (l.has("trials") ? I(l, "trials") : 0) + 1);
        return m(1, "成功", null);
    }

    static JsonObject progress(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        if (lesson(r.store, r.i("LessonId", -1)) == null) return m(0, "课程不存在", null);
        r.user.playProgress.put(r.i("LessonId", -1), new int[]{r.i("CurrDuration", 0), r.i("CurrPosition", 0)});
        r.user.studyDays.add(Store.day(0));
        return m(1, "成功", null);
    }

    static JsonObject courseDetail(StandInServer.Req r) {
        JsonObject p = pkg(r.store, r.i("PackageId", -1));
        if (p == null) return StandInServer.env(0, "课程不存在");
        int sold = 0;
        for (Store.User x : r.store.users.values()) if (bought(x, I(p, "packageId"))) sold++;
        JsonObject d = obj("packageId", I(p, "packageId"), "packageName", S(p, "packageName"),
                "packagePrice", S(p, "packagePrice"), "originalPrice", D(p, "originalPrice"),
                "teacher", S(p, "teacher"), "imageUrl", S(p, "imageUrl"), "laoShiImg", S(p, "imageUrl"),
                "keChengJieShaoImg", S(p, "imageUrl"), "courseHour", D(p, "courseHour"),
                "zengZhiZiLiao", S(p, "intro"), "renSuiJiShu", sold, "tingShouSuiJiShu", 0, "appPayId", String.valueOf(I(p, "packageId")),
                "yiGouMai", r.user != null && bought(r.user, I(p, "packageId")) ? 1 : 0,
                "Startime", Store.day(0), "EndTime", Store.day(365),
                "status", r.user != null && bought(r.user, I(p, "packageId")) ? "1" : "0");
        return e("data", d);
    }

    static JsonObject products(StandInServer.Req r) {
        JsonObject o = StandInServer.ok("成功");
        for (java.util.Map.Entry<String, JsonElement> en : r.store.data.getAsJsonObject("site").entrySet()) o.add(en.getKey(), en.getValue());
        o.add("ExamList", arr(obj("ExamName", "一级消防工程师", "ExamId", S(r.store.data, "examId"))));
        return o;
    }

    static JsonObject unpaid(Store.User u, int packageId) {
        for (JsonObject o : u.orders) if (I(o, "PackageId") == packageId && "0".equals(S(o, "State"))) return o;
        return null;
    }

    static JsonObject hasOrder(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonObject o = unpaid(r.user, r.i("PackageId", -1));
        JsonObject reply = o == null ? m(0, "尚未创建订单", obj("OrderId", "")) : m(1, "您已有该课程的待支付订单", obj("OrderId", S(o, "OrderId")));
        // IsCreateOrderBean reads the order id beside the code, not under Data.
        reply.addProperty("orderId", o == null ? "" : S(o, "OrderId"));
        return reply;
    }

    /** Price = course price - coupon (if the price reaches its minimum) - gold (10 gold = 1 yuan). */
    static JsonObject createOrder(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonObject p = pkg(r.store, r.i("PackageId", -1));
        if (p == null) return m(0, "课程不存在", obj("OrderId", 0));
        if (bought(r.user, I(p, "packageId"))) return m(0, "您已购买该课程", obj("OrderId", 0));
        double price = D(p, "packagePrice");
        double off = 0;
        if (!r.s("YouHuiQuanId").isEmpty() && !"0".equals(r.s("YouHuiQuanId"))) {
            JsonObject c = null;
            for (JsonObject x : r.user.coupons) if (S(x, "youHuiJuanId").equals(r.s("YouHuiQuanId"))) c = x;
            if (c == null || B(c, "used") || S(c, "youXiaoQi").compareTo(Store.day(0)) < 0) return m(0, "优惠券不可用", obj("OrderId", 0));
            if (price < D(c, "manKeYong")) return m(0, "未达到优惠券使用门槛", obj("OrderId", 0));
            off = D(c, "jian");
        }
        int gold = Math.max(0, r.i("Gold", 0));
        if (gold > r.user.gold) return m(0, "金币不足", obj("OrderId", 0));
        if (gold > (int) (price * 0.05)) return m(0, "金币支付不得超过每笔订单应付金额的5%", obj("OrderId", 0));
        double pay = Math.max(0, price - off - gold / (double) GOLD_PER_YUAN);
        JsonObject old = unpaid(r.user, I(p, "packageId"));
        if (old != null) r.user.orders.remove(old);
        int id = r.store.nextId();
        JsonObject o = obj("OrderId", id, "PackageId", I(p, "packageId"), "PackageName", S(p, "packageName"),
                // As the order screens read them: Cash is what is due, PayCash the course's own price.
                "Cash", String.valueOf(pay), "PayCash", String.valueOf(price), "YouHuiJinE", off, "Gold", gold,
                "YouHuiQuanId", r.s("YouHuiQuanId"), "CreateDate", Store.now(), "Created", System.currentTimeMillis(), "State", "0");
        r.user.orders.add(o);
        return m(1, "订单创建成功", obj("OrderId", id));
    }

    static JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        long left = 30 - (System.currentTimeMillis() - L(o, "Created")) / 60000;
        v.addProperty("ShengTime", String.valueOf(Math.max(0, left)));
        v.addProperty("StateName", "0".equals(S(o, "State")) ? "待支付" : "已支付");
        v.remove("Created");
        return v;
    }

    static JsonObject orders(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonArray wei = new JsonArray();
        JsonArray yi = new JsonArray();
        for (int i = r.user.orders.size() - 1; i >= 0; i--) {
            JsonObject o = r.user.orders.get(i);
            ("0".equals(S(o, "State")) ? wei : yi).add(orderView(o));
        }
        return m(1, wei.size() + yi.size() == 0 ? "暂无订单" : "成功", obj("WeiZhiFu", wei, "YiZhiFu", yi));
    }

    static JsonObject withOrder(StandInServer.Req r, java.util.function.Function<JsonObject, JsonObject> f) {
        if (r.user == null) return fail(LOGIN_FIRST);
        for (JsonObject o : r.user.orders) if (S(o, "OrderId").equals(r.s("OrderId"))) return f.apply(o);
        return m(0, "订单不存在", null);
    }

    /** Alipay's app-pay order string for the order, Base64 as the app decodes it. */
    static String aliOrder(JsonObject o) {
        // The sign field is always the fixed text "standin". Alipay's app payment checks an RSA
        // signature computed over the order parameters, so it would refuse this order string.
        String s = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content={\"out_trade_no\":\""
                + S(o, "OrderId") + "\",\"total_amount\":\"" + S(o, "Cash") + "\",\"subject\":\""
                + S(o, "PackageName") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}&sign=standin";
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** Coupons by state: yiShiYong (used), yiGuoQi (expired), weiShiYong (usable). */
    static JsonObject coupons(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonArray used = new JsonArray();
        JsonArray expired = new JsonArray();
        JsonArray open = new JsonArray();
        for (JsonObject c : r.user.coupons) {
            JsonObject v = c.deepCopy();
            v.remove("used");
            (B(c, "used") ? used : S(c, "youXiaoQi").compareTo(Store.day(0)) < 0 ? expired : open).add(v);
        }
        return e("data", arr(obj("yiShiYong", used, "yiGuoQi", expired, "weiShiYong", open)));
    }

    static void gold(Store.User u, int n, String type, String name) {
        u.gold += n;
        u.goldLog.add(0, obj("TableId", u.goldLog.size() + 1, "Gold", n, "TypeName", type, "DetailsName", name, "NickName", name, "CreateTime", Store.now()));
    }

    /** Today's sign-in gives 5 gold, 10 from the seventh day in a row. */
    static JsonObject signIn(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        if (!r.user.signDays.add(Store.day(0))) return StandInServer.env(0, "今日已签到");
        int n = streak(r.user) >= 7 ? 10 : 5;
        gold(r.user, n, "签到", "第" + streak(r.user) + "天签到");
        return e("ResultData", obj("GetGoldCount", String.valueOf(n)));
    }

    static int streak(Store.User u) {
        int n = 0;
        while (u.signDays.contains(Store.day(-n))) n++;
        return n;
    }

    static JsonObject signMain(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonArray days = new JsonArray();
        for (int i = 6; i >= 0; i--) days.add(obj("Day", 7 - i, "IsSignIn", r.user.signDays.contains(Store.day(-i)) ? 1 : 0));
        return e("ResultData", obj("GoldSum", r.user.gold, "SignInDay", streak(r.user), "ToDayIsSignIn", r.user.signDays.contains(Store.day(0)) ? 1 : 0,
                "HintName", "连续签到7天，每天可得10金币", "DayList", days));
    }

    static JsonObject goldLog(StandInServer.Req r, String type) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonArray out = new JsonArray();
        for (JsonObject x : r.user.goldLog) if (type == null || type.equals(S(x, "TypeName"))) out.add(x);
        return e("ResultData", out);
    }

    /** A new user may use someone else's code once: 50 gold for both. */
    static JsonObject useInvite(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        String code = r.s("InviteCode").isEmpty() ? r.s("Code") : r.s("InviteCode");
        Store.User from = null;
        for (Store.User x : r.store.users.values()) if (x.inviteCode.equalsIgnoreCase(code)) from = x;
        if (from == null || from == r.user) return StandInServer.env(0, "邀请码无效");
        if (r.user.usedInvite) return StandInServer.env(0, "您已使用过邀请码");
        r.user.usedInvite = true;
        gold(r.user, 50, "邀请", "使用邀请码");
        gold(from, 50, "邀请", "邀请 " + r.user.nickName);
        return e("ResultData", obj("GoldSum", r.user.gold, "IsUsed", 1, "UserGroupId", r.user.id));
    }

    static JsonObject cities(StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store.arr("provinces")) {
            JsonObject p = e.getAsJsonObject();
            JsonArray cs = new JsonArray();
            for (JsonElement c : p.getAsJsonArray("cities")) {
                cs.add(obj("TableId", c.getAsJsonArray().get(0).getAsString(), "CityName", c.getAsJsonArray().get(1).getAsString(), "ParentId", S(p, "TableId")));
            }
            out.add(obj("TableId", S(p, "TableId"), "CityName", S(p, "CityName"), "ProveList", cs));
        }
        return e("Data", out);
    }

    static String cityName(Store store, String id, boolean province) {
        for (JsonElement e : store.arr("provinces")) {
            JsonObject p = e.getAsJsonObject();
            if (province && S(p, "TableId").equals(id)) return S(p, "CityName");
            for (JsonElement c : p.getAsJsonArray("cities")) if (!province && c.getAsJsonArray().get(0).getAsString().equals(id)) return c.getAsJsonArray().get(1).getAsString();
        }
        return id;
    }

    /** Adds an address, or edits the one whose TableId is given; Province and City are ids or names. */
    static JsonObject saveAddress(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        if (r.s("XingMing").isEmpty() || r.s("Address").isEmpty()) return StandInServer.env(0, "请填写收货人和详细地址");
        if (!Account.phoneOk(r.s("Mobile"))) return StandInServer.env(0, "请输入正确的手机号");
        JsonObject a = null;
        for (JsonObject x : r.user.addresses) if (S(x, "TableId").equals(r.s("TableId"))) a = x;
        if (a == null && !r.s("TableId").isEmpty() && !"0".equals(r.s("TableId"))) return StandInServer.env(0, "地址不存在");
        if (a == null) {
            a = obj("TableId", String.valueOf(r.store.nextId()), "UserGroupId", String.valueOf(r.user.id));
            r.user.addresses.add(a);
        }
        for (String k : new String[]{"XingMing", "Mobile", "Address"}) a.addProperty(k, r.s(k));
        a.addProperty("ProvinceId", r.s("Province"));
        a.addProperty("Province", cityName(r.store, r.s("Province"), true));
        a.addProperty("CityId", r.s("City"));
        a.addProperty("City", cityName(r.store, r.s("City"), false));
        a.addProperty("IsDefault", "False");
        if ("1".equals(r.s("IsDefault")) || r.user.addresses.size() == 1) makeDefault(r.user, a);
        return StandInServer.ok("保存成功");
    }

    static void makeDefault(Store.User u, JsonObject a) {
        for (JsonObject x : u.addresses) x.addProperty("IsDefault", x == a ? "True" : "False");
    }

    static JsonObject setDefault(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        for (JsonObject x : r.user.addresses) {
            if (S(x, "TableId").equals(r.s("TableId"))) {
                if ("0".equals(r.s("IsDefault"))) x.addProperty("IsDefault", "False");
                else makeDefault(r.user, x);
                return m(1, "设置成功", null);
            }
        }
        return m(0, "地址不存在", null);
    }

    /** Deletes by ids ("1,2") from TableName: Address, SubjectRecords (exam records) or News (collected articles). */
    static JsonObject delete(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        java.util.Set<String> ids = new java.util.HashSet<>(java.util.Arrays.asList(r.s("RId").split(",")));
        switch (r.s("TableName")) {
            case "SubjectRecords":
                return Exam.deleteRecords(r);
            case "News":
                return r.user.collectedNews.removeAll(ids) ? m(1, "删除成功", null) : m(0, "记录不存在", null);
            default:
                return r.user.addresses.removeIf(a -> ids.contains(S(a, "TableId"))) ? m(1, "删除成功", null) : m(0, "地址不存在", null);
        }
    }

    static JsonObject article(Store.User u, JsonObject n) {
        String id = S(n, "id");
        return obj("RelationId", I(n, "id"), "BiaoTi", S(n, "title"), "FengMianTu", S(n, "cover"),
                "NeiRong", S(n, "content"), "CreateTime", S(n, "time"), "ViewCount", I(n, "views"),
                "FenLei", I(n, "fenLei"), "TableType", "1", "IsActive", 1, "IsMark", 0, "IsDu", 0,
                "IsShouCang", u != null && u.collectedNews.contains(id) ? 1 : 0, "IsYiDu", "0",
                "XiangQingLianJie", "{base}/media/news/" + id + ".html", "ZhuanZaiLianJie", "");
    }

    /** News articles (FenLei 0: all; Collected 1: the user's collection), one page. */
    static JsonObject newsList(StandInServer.Req r) {
        JsonArray all = new JsonArray();
        for (JsonElement e : r.store.arr("news")) {
            JsonObject n = e.getAsJsonObject();
            if (r.i("FenLei", 0) > 0 && I(n, "fenLei") != r.i("FenLei", 0)) continue;
            if (r.i("Collected", 0) == 1 && (r.user == null || !r.user.collectedNews.contains(S(n, "id")))) continue;
            all.add(article(r.user, n));
        }
        int size = Math.max(1, r.i("PageSize", 10));
        int index = Math.max(1, r.i("PageIndex", 1));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) page.add(all.get(i));
        int pages = (all.size() + size - 1) / size;
        JsonObject o = e("Data", arr(obj("ZiXunList", page, "PageIndex", index, "PageSize", size, "totalPages", pages,
                "totalRecords", all.size(), "haveNextPage", index < pages ? 1 : 0, "havePrePage", index > 1 ? 1 : 0)));
        if (page.size() == 0) o = StandInServer.env(1004, "暂无资讯");
        o.addProperty("Total_Size", String.valueOf(all.size()));
        return o;
    }

    static JsonObject newsDetail(StandInServer.Req r) {
        JsonObject n = news(r.store, r.s("TableId"));
        if (n == null) return StandInServer.env(0, "资讯不存在");
        n.addProperty("views", I(n, "views") + 1);
        // The app sends only UserGroupId here (no AuthKey); it is enough to say whether the reader collected it.
        Store.User u = r.user;
        for (Store.User x : r.store.users.values()) if (u == null && String.valueOf(x.id).equals(r.s("UserGroupId"))) u = x;
        return e("Data", article(u, n));
    }

    /** The article page's collect button: collects the article (RelationId), or uncollects it if collected. */
    static JsonObject collect(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        if (news(r.store, r.s("RelationId")) == null) return StandInServer.env(0, "资讯不存在");
        if (r.user.collectedNews.remove(r.s("RelationId"))) return StandInServer.ok("已取消收藏");
        r.user.collectedNews.add(r.s("RelationId"));
        return StandInServer.ok("收藏成功");
    }

    /** The user's collected articles; RecordTableId is what DeleteTableRecord (TableName News) removes. */
    static JsonObject collected(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store.arr("news")) {
            JsonObject n = e.getAsJsonObject();
            if (!r.user.collectedNews.contains(S(n, "id"))) continue;
            JsonObject a = article(r.user, n);
            a.addProperty("RecordTableId", S(n, "id"));
            out.add(a);
        }
        return e("Data", out);
    }
}
