// Stands in for the backend's question bank: paper questions, answer upload and scoring, exam
// records, single-question answers, favourites, wrong questions, past-year papers, mock contests
// (sign-up, history, rankings, share card), smart papers and the study report link.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Account.LOGIN_FIRST;
import static server.StandInServer.*;

class Exam {
    static final String[] TYPE_NAMES = {"", "章节练习", "智能组卷", "历年真题", "模考大赛"};

    static void register(StandInServer s) {
        s.on("XiaoFang/GetExamPaperQuestionList", Exam::paperQuestions);
        s.on("XiaoFang/GetExamPaperQuestionList_ES", Exam::bookQuestions);
        s.on("Common/NewUpLoadExamAnswer", Exam::upload);
        s.on("xiaofang/UpLoadTExamSubjectError", Exam::reportError);
        s.on("Common/GetUserExamRecordData", Exam::recordData);
        s.on("xiaofang/SbjTiJiaoAnswer", Exam::singleAnswer);
        s.on("xiaofang/GetExamRecordList", Exam::recordList);
        s.on("xiaofang/ShiTiShouCang", Exam::addFavourite);
        s.on("xiaofang/ShiTiShouCangDelete", Exam::removeFavourite);
        s.on("xiaofang/ShiTiShouCangList", r -> groups(r, true));
        s.on("xiaofang/ErrorSbj", r -> groups(r, false));
        s.on("xiaofang/GetLiNianZhenTIExamList", Exam::pastYear);
        s.on("xiaofang/GetMoKaoDaSaiExamList", Exam::mockList);
        s.on("xiaofang/MoKaoSignUp", Exam::signUp);
        s.on("xiaofang/HistoryMoKaoList", Exam::mockHistory);
        s.on("xiaofang/MoKaoOrder", Exam::myRank);
        s.on("xiaofang/MoKaoOrderAll", Exam::allRank);
        s.on("xiaofang/MoKaoShare", Exam::share);
        s.on("xiaofang/ZhiNengZuJuan", Exam::smartPaper);
        s.on("xiaofang/GetLearningReportUrl", r -> r.user == null ? fail(LOGIN_FIRST)
                : m(obj("Url", "{base}/media/report/" + r.user.id + ".html", "LearningReportUrl", "{base}/media/report/" + r.user.id + ".html")));
        s.on("xiaofang/GetTExamPaperListByLessonClassId", Exam::lessonPapers);
    }

    // ---- scoring ----

    /** An answer with letters only, upper case and sorted, so "c,a" and "AC" are the same. */
    static String norm(String a) {
        char[] c = a.toUpperCase().replaceAll("[^A-Z]", "").toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    /** The answerable questions of a paper, with the sub-questions of a case in place of the case. */
    static List<JsonObject> flat(Store store, JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : store.paperQuestions(paper)) {
            if (q.has("sub")) for (JsonElement x : q.getAsJsonArray("sub")) out.add(x.getAsJsonObject());
            else out.add(q);
        }
        return out;
    }

    /** Counts right, answered and score of a record from its answers, and updates the wrong book. */
    static void score(Store store, Store.Record rec, JsonObject paper) {
        rec.right = 0;
        rec.answered = 0;
        rec.score = 0;
        rec.total = 0;
        for (JsonObject q : flat(store, paper)) {
            rec.total++;
            String id = S(q, "SbjId");
            String a = rec.answers.get(id);
            if (a == null || norm(a).isEmpty()) continue;
            rec.answered++;
            if (norm(a).equals(norm(S(q, "A")))) {
                rec.right++;
                rec.score += D(q, "S");
                rec.user.wrong.remove(id);
            } else {
                rec.user.wrong.put(id, rec.paperId);
            }
        }
        rec.full = store.fullScore(paper);
    }

    static JsonObject paperOf(StandInServer.Req r, String key) {
        return r.store.papers.get(r.i(key, r.i("PaperID", r.i("PaperId", -1))));
    }

    static Store.Record record(Store.User u, int rid) {
        if (u != null) for (Store.Record rec : u.records) if (rec.id == rid) return rec;
        return null;
    }

    /** The user's latest record of a paper, or null. */
    static Store.Record latest(Store.User u, int paperId) {
        Store.Record last = null;
        if (u != null) for (Store.Record rec : u.records) if (rec.paperId == paperId) last = rec;
        return last;
    }

    // ---- questions ----

    static JsonObject question(Store.User u, JsonObject q, int tiHao, Store.Record rec, boolean blank) {
        String id = S(q, "SbjId");
        String type = S(q, "SbjType");
        JsonObject fav = u == null ? null : u.favourites.get(id);
        JsonObject o = obj("SbjId", id, "SbjType", type,
                "SbjTypeName", "1".equals(type) ? "单选题" : "2".equals(type) ? "多选题" : "案例分析题",
                "TiHao", String.valueOf(tiHao), "ShouCangId", fav == null ? "0" : S(fav, "ShouCangId"),
                "RId", rec == null ? "" : String.valueOf(rec.id), "SbjContent", S(q, "Q"),
                "Answer", S(q, "A"), "JieXi", S(q, "J"), "FenShu", S(q, "S"),
                "LastAnswer", rec == null || blank || !rec.answers.containsKey(id) ? "" : rec.answers.get(id));
        // Options in order, lettered A, B, C... by position (QuestionsBean.SbjContentListBean).
        JsonArray opts = new JsonArray();
        if (q.has("O")) for (JsonElement x : q.getAsJsonArray("O")) opts.add(obj("Content", x.getAsString()));
        o.add("SbjContentList", opts);
        JsonArray subs = new JsonArray();
        if (q.has("sub")) for (JsonElement x : q.getAsJsonArray("sub")) subs.add(question(u, x.getAsJsonObject(), tiHao, rec, blank));
        o.add("SbjSubContentList", subs);
        return o;
    }

    /** ZYPaperQuestionListBeanNew: "data" is the paper (ZYPaperQuestionListBean) as JSON text. */
    static JsonObject paperReply(StandInServer.Req r, JsonObject paper, List<JsonObject> qs, Store.Record rec, boolean blank) {
        JsonArray list = new JsonArray();
        int tiHao = 0;
        for (JsonObject q : qs) list.add(question(r.user, q, ++tiHao, rec, blank));
        boolean done = rec != null && !blank;
        JsonObject p = obj("UserGroupId", r.user == null ? "" : String.valueOf(r.user.id), "PaperId", I(paper, "PaperId"),
                "PaperName", S(paper, "PaperName"),
                "TimeLimit", paper.has("Time") ? F(paper, "Time") : 0f, "IsBaoCun", done && rec.saved ? "1" : "0",
                "YiZuoTiMuShu", String.valueOf(done ? rec.answered : 0), "ShengYuShiJian", String.valueOf(done ? rec.takeTime : 0),
                "SpendTime", String.valueOf(done ? rec.takeTime : 0), "JiaoJuanTime", done ? rec.stop : "",
                "TotalScore", String.valueOf(r.store.fullScore(paper)), "DeFen", done ? String.valueOf(rec.score) : "0",
                "QuanZhanScore", String.valueOf(average(r.store, I(paper, "PaperId"))),
                "BaoGaoFenXiangLianJie", rec == null ? "" : "{base}/media/report/" + rec.user.id + ".html");
        p.add("Questions", list);
        return m(1, "成功", new JsonPrimitive(StandInServer.GSON.toJson(StandInServer.twin(p))));
    }

    /** PaperId, IsReDo (1: blank answers), Rid (a record to show), OnlyError (only the record's wrong ones). */
    static JsonObject paperQuestions(StandInServer.Req r) {
        JsonObject paper = paperOf(r, "PaperId");
        if (paper == null) return m(1004, "试卷不存在", null);
        Store.Record rec = r.i("Rid", 0) > 0 ? record(r.user, r.i("Rid", 0)) : null;
        if (r.i("Rid", 0) > 0 && rec == null) return m(0, "考试记录不存在", null);
        if (rec == null && r.i("IsReDo", 0) == 0) {
            Store.Record last = latest(r.user, I(paper, "PaperId"));
            if (last != null && last.saved) rec = last;
        }
        List<JsonObject> qs = new ArrayList<>();
        for (JsonObject q : r.store.paperQuestions(paper)) {
            if (r.i("OnlyError", 0) > 0 && rec != null && !wrongIn(r.store, rec, q)) continue;
            qs.add(q);
        }
        return paperReply(r, paper, qs, rec, r.i("IsReDo", 0) == 1);
    }

    static boolean wrongIn(Store store, Store.Record rec, JsonObject q) {
        List<JsonObject> parts = new ArrayList<>();
        if (q.has("sub")) for (JsonElement x : q.getAsJsonArray("sub")) parts.add(x.getAsJsonObject());
        else parts.add(q);
        for (JsonObject x : parts) {
            String a = rec.answers.get(S(x, "SbjId"));
            if (a == null || !norm(a).equals(norm(S(x, "A")))) return true;
        }
        return false;
    }

    /** The favourites book (ShouCangTypeId "1") or the wrong book (CuoTiTypeId "1") as one paper. */
    static JsonObject bookQuestions(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        boolean fav = "1".equals(r.s("ShouCangTypeId"));
        int paperId = r.i("PaperID", 0);
        int subject = r.i("SubjectID", 0);
        List<JsonObject> qs = new ArrayList<>();
        JsonArray ids = new JsonArray();
        Map<String, Integer> book = new LinkedHashMap<>();
        if (fav) for (JsonObject f : r.user.favourites.values()) book.put(S(f, "SbjId"), I(f, "PaperId"));
        else book.putAll(r.user.wrong);
        for (Map.Entry<String, Integer> en : book.entrySet()) {
            JsonObject q = r.store.questions.get(en.getKey());
            JsonObject paper = r.store.papers.get(en.getValue());
            // Without a paper, Type 1 is the practice papers (types 1 and 2) and Type 2 the others.
            boolean kind = paper != null && typeIn(r.i("Type", 1) == 1 ? "1,2" : "3,4", I(paper, "Type"));
            if (q == null || (paperId > 0 ? en.getValue() != paperId : !kind || subject > 0 && I(q, "SubjectId") != subject)) continue;
            qs.add(q);
            ids.add(en.getKey());
        }
        if (qs.isEmpty()) return m(1004, fav ? "暂无收藏的试题" : "暂无错题", null);
        JsonObject paper = obj("PaperId", paperId, "PaperName", fav ? "我的收藏" : "我的错题", "Q", ids);
        return paperReply(r, paper, qs, null, true);
    }

    /** Reads AnswerList: a JSON array (or its text) of {SbjId, UserAnswer|LastAnswer|Answer}. */
    static Map<String, String> answers(JsonElement list) {
        Map<String, String> out = new LinkedHashMap<>();
        if (list != null && list.isJsonPrimitive()) list = JsonParser.parseString(list.getAsString());
        if (list == null || !list.isJsonArray()) return out;
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            String id = null;
            String a = "";
            for (String k : new String[]{"SbjId", "sbjId", "SbjID", "Id", "id"}) if (o.has(k)) id = o.get(k).getAsString();
            for (String k : new String[]{"UserAnswer", "userAnswer", "LastAnswer", "lastAnswer", "Answer", "answer"}) if (o.has(k)) a = o.get(k).getAsString();
            if (id != null) out.put(id, a);
        }
        return out;
    }

    static double average(Store store, int paperId) {
        double sum = 0;
        int n = 0;
        for (Store.Record rec : store.records) {
            if (rec.paperId == paperId && !rec.saved) {
                sum += rec.score;
                n++;
            }
        }
        return n == 0 ? 0 : Math.round(sum * 10 / n) / 10.0;
    }

    /** IsSave 1 keeps the attempt open (save and exit); a saved attempt of the paper is continued. */
    static JsonObject upload(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonObject paper = paperOf(r, "PaperId");
        if (paper == null) return m(0, "试卷不存在", null);
        int paperId = I(paper, "PaperId");
        Store.Record rec = latest(r.user, paperId);
        if (rec == null || !rec.saved) {
            rec = new Store.Record();
            rec.id = r.store.nextId();
            rec.paperId = paperId;
            rec.user = r.user;
            rec.subjectId = I(paper, "SubjectId");
            rec.type = I(paper, "Type");
            rec.start = r.s("StartTime");
            r.user.records.add(rec);
            r.store.records.add(rec);
        }
        rec.answers.putAll(answers(r.p.get("AnswerList")));
        rec.saved = r.i("IsSave", 0) == 1;
        rec.mode = r.i("ZuoTiMoShi", 2);
        rec.lastIndex = r.i("LastQuestionIndex", 0);
        rec.takeTime = Math.max(0, r.i("KaoShiTime", 0));
        rec.stop = r.s("StopTime").isEmpty() ? Store.now() : r.s("StopTime");
        score(r.store, rec, paper);
        r.user.studyDays.add(Store.day(0));
        JsonObject d = obj("avgScore", average(r.store, paperId), "examRecordId", rec.id, "postTime", rec.stop,
                "sumScore", rec.full, "passScore", passScore(paper, rec.full), "takeTime", rec.takeTime, "myScore", rec.score,
                "accuracy", rec.total == 0 ? 0 : Math.round(rec.right * 1000.0 / rec.total) / 10.0, "questionCount", rec.total);
        JsonObject o = StandInServer.ok(rec.saved ? "保存成功" : "交卷成功");
        o.add("data", d);
        return o;
    }

    static int passScore(JsonObject paper, double full) {
        return paper.has("HeGeFen") ? I(paper, "HeGeFen") : (int) Math.ceil(full * 0.6);
    }

    static JsonObject reportError(StandInServer.Req r) {
        if (!r.store.questions.containsKey(r.s("SbjId"))) return m(0, "试题不存在", null);
        r.store.errorReports.add(r.s("PaperId") + "/" + r.s("SbjId"));
        System.out.println("Question error reported: paper " + r.s("PaperId") + ", question " + r.s("SbjId"));
        return m(1, "感谢反馈，我们会尽快核实", null);
    }

    static JsonObject recordData(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        Store.Record rec = record(r.user, r.i("ExamRecordId", 0));
        if (rec == null) return m(0, "考试记录不存在", null);
        return m(obj("AnalyseData", obj("PostTime", rec.stop, "ExamRecordId", rec.id, "TakeTime", rec.takeTime,
                "MyScore", rec.score, "AvgScore", average(r.store, rec.paperId), "SumScore", rec.full,
                "RightCount", rec.right, "QuestionCount", rec.total)));
    }

    /** One answer checked at once, with the site-wide figures of that question. */
    static JsonObject singleAnswer(StandInServer.Req r) {
        String id = r.s("smallSbjId").isEmpty() || "0".equals(r.s("smallSbjId")) ? r.s("SbjId") : r.s("smallSbjId");
        JsonObject q = r.store.questions.get(id);
        if (q == null) return m(0, "试题不存在", null);
        String answer = norm(r.s("UserAnswer"));
        Map<String, Integer> stats = r.store.answerStats.computeIfAbsent(id, k -> new HashMap<>());
        stats.merge(answer, 1, Integer::sum);
        boolean right = answer.equals(norm(S(q, "A")));
        if (r.user != null) {
            if (right) r.user.wrong.remove(id);
            else r.user.wrong.put(id, r.store.paperOf(id));
        }
        int all = 0;
        String worst = "";
        int worstN = 0;
        for (Map.Entry<String, Integer> en : stats.entrySet()) {
            all += en.getValue();
            if (!en.getKey().equals(norm(S(q, "A"))) && en.getValue() > worstN) {
                worst = en.getKey();
                worstN = en.getValue();
            }
        }
        int rightN = stats.getOrDefault(norm(S(q, "A")), 0);
        JsonArray data = new JsonArray();
        data.add(obj("rightAnswer", S(q, "A"), "jieXi", S(q, "J"), "shiPinUrl", "",
                "sbjNanDu", rightN * 2 >= all ? "易" : "难", "quanZhanZuoDa", String.valueOf(all),
                "quanZhanRightRate", Math.round(rightN * 100.0 / all) + "%", "yiCuoXiang", worst, "kaoDianList", new JsonArray()));
        return e("data", data);
    }

    static boolean typeIn(String types, int type) {
        return types.isEmpty() || Arrays.asList(types.split(",")).contains(String.valueOf(type));
    }

    /** The user's records of a subject whose paper type is in PaperType ("1,2" or "3,4"), newest first. */
    static JsonObject recordList(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonArray out = new JsonArray();
        for (int i = r.user.records.size() - 1; i >= 0; i--) {
            Store.Record rec = r.user.records.get(i);
            if (r.i("SubjectId", 0) > 0 && rec.subjectId != r.i("SubjectId", 0) || !typeIn(r.s("PaperType"), rec.type)) continue;
            JsonObject paper = r.store.papers.get(rec.paperId);
            out.add(obj("RId", String.valueOf(rec.id), "PaperId", String.valueOf(rec.paperId), "PaperName", S(paper, "PaperName"),
                    "PaperTypeName", TYPE_NAMES[rec.type], "ZuoTiMoShi", String.valueOf(rec.mode), "IsBaoCun", rec.saved ? "1" : "0",
                    "SumScore", String.valueOf(rec.score), "ShengYuShiJian", String.valueOf(rec.takeTime),
                    "KaoShiTime", paper.has("Time") ? S(paper, "Time") : "0",
                    "YiZuoTiMuShu", String.valueOf(rec.answered), "JiaoJuanTime", rec.stop));
        }
        return m(out);
    }

    /** Deletes the user's records whose ids are in RId ("1,2,3"). */
    static JsonObject deleteRecords(StandInServer.Req r) {
        Set<String> ids = new HashSet<>(Arrays.asList(r.s("RId").split(",")));
        int n = r.user.records.size();
        r.user.records.removeIf(rec -> ids.contains(String.valueOf(rec.id)));
        r.store.records.removeIf(rec -> rec.user == r.user && ids.contains(String.valueOf(rec.id)));
        return n == r.user.records.size() ? m(0, "记录不存在", null) : m(1, "删除成功", null);
    }

    static JsonObject addFavourite(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        String id = r.s("RelationId");
        if (!r.store.questions.containsKey(id)) return m(0, "试题不存在", null);
        JsonObject f = r.user.favourites.get(id);
        if (f == null) {
            f = obj("ShouCangId", r.store.nextId(), "SbjId", id, "PaperId", r.i("PaperId", 0), "FenLei", r.s("FenLei"));
            r.user.favourites.put(id, f);
        }
        return m(1, "收藏成功", obj("ShouCangId", I(f, "ShouCangId")));
    }

    static JsonObject removeFavourite(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        boolean gone = r.user.favourites.values().removeIf(f -> S(f, "ShouCangId").equals(r.s("ShouCangId")));
        return gone ? m(1, "已取消收藏", null) : m(0, "收藏不存在", null);
    }

    /** Favourite or wrong questions grouped by paper, for papers whose type is in ProblemType. */
    static JsonObject groups(StandInServer.Req r, boolean fav) {
        if (r.user == null) return fail(LOGIN_FIRST);
        Map<Integer, Integer> count = new LinkedHashMap<>();
        Map<String, Integer> book = new LinkedHashMap<>();
        if (fav) for (JsonObject f : r.user.favourites.values()) book.put(S(f, "SbjId"), I(f, "PaperId"));
        else book.putAll(r.user.wrong);
        for (Map.Entry<String, Integer> en : book.entrySet()) {
            JsonObject q = r.store.questions.get(en.getKey());
            JsonObject paper = r.store.papers.get(en.getValue());
            if (paper == null || I(q, "SubjectId") != r.i("SubjectID", I(q, "SubjectId"))
                    || !typeIn(r.s("ProblemType"), I(paper, "Type"))) continue;
            count.merge(en.getValue(), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Integer> en : count.entrySet()) {
            JsonObject paper = r.store.papers.get(en.getKey());
            out.add(obj("Id", en.getKey(), "Name", S(paper, "PaperName"), "Count", en.getValue(),
                    "SubjectId", I(paper, "SubjectId")));
        }
        return m(out);
    }

    // ---- paper lists ----

    static boolean ended(JsonObject paper) {
        return paper.has("End") && S(paper, "End").compareTo(Store.now()) < 0;
    }

    /** One paper row in the keys of ZYZhenTiExamListBeanNew.PaperBean / ZYDryCompe...DataBean / ZYMoKaoHistory. */
    static JsonObject row(Store store, Store.User u, JsonObject paper) {
        int id = I(paper, "PaperId");
        Store.Record rec = latest(u, id);
        Set<Store.User> takers = new HashSet<>();
        int signUps = 0;
        for (Store.Record x : store.records) if (x.paperId == id && !x.saved) takers.add(x.user);
        for (Store.User x : store.users.values()) if (x.mockSignUps.contains(id)) signUps++;
        String time = paper.has("Time") ? S(paper, "Time") : "0";
        double full = store.fullScore(paper);
        int type = I(paper, "Type");
        String subject = store.subject(I(paper, "SubjectId")).get("SubjectName").getAsString();
        return obj("paperId", String.valueOf(id), "paperName", S(paper, "PaperName"), "paperDec", Media.str(paper.get("Dec")),
                "subjectId", I(paper, "SubjectId"), "subjectName", subject, "leiXingName", TYPE_NAMES[type],
                "directoryId", "1", "directoryName", "一级消防工程师", "years", paper.has("Year") ? I(paper, "Year") : 0,
                "time", time, "kaoShiTime", time, "timeLimit", time, "manFen", String.valueOf(full),
                "heGeFen", String.valueOf(passScore(paper, full)), "kaoShiTiShu", String.valueOf(paper.getAsJsonArray("Q").size()),
                "gongYouTiShuCont", paper.getAsJsonArray("Q").size(), "zuoTiMoShi", String.valueOf(type), "paperStar", "3",
                "paperCiShu", String.valueOf(takers.size()), "yiZuoRenShu", String.valueOf(takers.size()),
                "qunZhanPingJunFen", (int) Math.round(average(store, id)), "stratTime", Media.str(paper.get("Start")).replace('-', '/'),
                "endTime", Media.str(paper.get("End")).replace('-', '/'), "updateDate", Store.day(0), "enlistNumber", signUps,
                "isBaoMing", u != null && u.mockSignUps.contains(id) ? 1 : 0, "isBuKao", ended(paper) ? 1 : 0,
                "paperYiZuo", rec == null ? "0" : "1", "isBaoCun", rec == null ? "" : rec.saved ? "1" : "0",
                "rId", rec == null ? 0 : rec.id, "deFen", rec == null ? "" : String.valueOf(rec.score),
                "yiZuoTiMuShu", String.valueOf(rec == null ? 0 : rec.answered), "shengYuShiJian", String.valueOf(rec == null ? 0 : rec.takeTime),
                "kaoShiYongShi", rec == null ? 0 : rec.takeTime / 60, "zhengQueLv", rec == null || rec.total == 0 ? 0 : rec.right * 100 / rec.total,
                "isTrue", rec != null && !rec.saved ? "1" : "0", "isrem", "0");
    }

    static List<JsonObject> papers(Store store, int subjectId, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.papers.values()) {
            if (I(p, "Type") == type && (subjectId == 0 || I(p, "SubjectId") == subjectId)) out.add(p);
        }
        return out;
    }

    /** Past-year papers of SubjectID, of Year (0: every year; 1: "更早", before the subject's three latest years). */
    static JsonObject pastYear(StandInServer.Req r) {
        JsonArray rows = new JsonArray();
        JsonArray years = new JsonArray();
        JsonObject subject = r.store.subject(r.i("SubjectID", 0));
        JsonArray shown = (subject == null ? r.store.arr("subjects").get(0).getAsJsonObject() : subject).getAsJsonArray("Years");
        int earlier = shown.get(Math.min(2, shown.size() - 1)).getAsInt();
        for (JsonObject p : papers(r.store, r.i("SubjectID", 0), 3)) {
            if (!years.contains(p.get("Year"))) years.add(p.get("Year"));
            int year = r.i("Year", 0);
            if (year == 0 || I(p, "Year") == year || year == 1 && I(p, "Year") < earlier) rows.add(row(r.store, r.user, p));
        }
        JsonObject o = e("data", obj("lanMu", new JsonArray(), "paper", rows, "years", years));
        if (rows.size() == 0) o = StandInServer.env(1004, "暂无该年份的真题");
        return o;
    }

    /** Mock contests of SubjectID that have not ended. */
    static JsonObject mockList(StandInServer.Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject p : papers(r.store, r.i("SubjectID", 0), 4)) if (!ended(p)) rows.add(row(r.store, r.user, p));
        return e("data", rows);
    }

    static JsonObject signUp(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonObject paper = r.store.papers.get(r.i("PaperId", -1));
        if (paper == null || I(paper, "Type") != 4) return m(0, "模考不存在", null);
        if (ended(paper)) return m(0, "报名已结束", null);
        if (!r.user.mockSignUps.add(I(paper, "PaperId"))) return m(0, "您已报名该模考", null);
        return m(1, "报名成功", null);
    }

    /** Mock contests the user took (yiCanYu) and ended ones the user missed (weiCanYu). */
    static JsonObject mockHistory(StandInServer.Req r) {
        JsonArray yi = new JsonArray();
        JsonArray wei = new JsonArray();
        for (JsonObject p : papers(r.store, r.i("SubjectID", 0), 4)) {
            Store.Record rec = latest(r.user, I(p, "PaperId"));
            if (rec != null && !rec.saved) yi.add(row(r.store, r.user, p));
            else if (ended(p)) wei.add(row(r.store, r.user, p));
        }
        return e("data", obj("yiCanYu", yi, "weiCanYu", wei));
    }

    /** The ranking of one mock: each user's best score handed in by its end (no make-ups), plus the seeded crowd, best first. */
    static List<Object[]> ranking(Store store, JsonObject paper) {
        int id = I(paper, "PaperId");
        Map<Store.User, Store.Record> best = new LinkedHashMap<>();
        for (Store.Record x : store.records) {
            if (x.paperId == id && !x.saved && x.stop.compareTo(S(paper, "End")) <= 0
                    && (!best.containsKey(x.user) || best.get(x.user).score < x.score)) best.put(x.user, x);
        }
        List<Object[]> out = new ArrayList<>();
        double full = store.fullScore(paper);
        for (JsonElement c : store.arr("mockCrowd")) {
            out.add(new Object[]{c.getAsJsonArray().get(0).getAsString(), Math.round(full * c.getAsJsonArray().get(1).getAsDouble()) * 1.0, 3600, null});
        }
        for (Map.Entry<Store.User, Store.Record> en : best.entrySet()) {
            out.add(new Object[]{en.getKey().nickName, en.getValue().score, en.getValue().takeTime, en.getValue()});
        }
        out.sort((a, b) -> Double.compare((Double) b[1], (Double) a[1]) != 0 ? Double.compare((Double) b[1], (Double) a[1])
                : Integer.compare((Integer) a[2], (Integer) b[2]));
        return out;
    }

    static int rankOf(List<Object[]> ranking, Store.Record rec) {
        for (int i = 0; i < ranking.size(); i++) if (ranking.get(i)[3] == rec) return i + 1;
        return 0;
    }

    static JsonObject myRank(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        JsonArray list = new JsonArray();
        int best = 0;
        int beat = 0;
        int seconds = 0;
        for (JsonObject p : papers(r.store, 0, 4)) {
            List<Object[]> ranking = ranking(r.store, p);
            for (Object[] x : ranking) {
                if (x[3] == null || ((Store.Record) x[3]).user != r.user) continue;
                Store.Record rec = (Store.Record) x[3];
                int rank = rankOf(ranking, rec);
                list.add(obj("PaperName", S(p, "PaperName"), "QuZhanPaiMing", rank, "DeFen", rec.score,
                        "ZongRenShu", ranking.size()));
                seconds += rec.takeTime;
                if (best == 0 || rank < best) {
                    best = rank;
                    beat = (ranking.size() - rank) * 100 / ranking.size();
                }
            }
        }
        return m(1, list.size() == 0 ? "暂无模考记录" : "成功", obj("RecordList", list, "CanYuCiShu", list.size(),
                "LearnTime", seconds / 60, "MaxPaiMing", best, "DefeatRank", beat));
    }

    /** The whole-site ranking of the latest mock of SubjectID that has entries. */
    static JsonObject allRank(StandInServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : papers(r.store, r.i("SubjectID", 0), 4)) {
            List<Object[]> ranking = ranking(r.store, p);
            int i = 0;
            for (Object[] x : ranking) {
                list.add(obj("PaiMing", ++i, "NickName", x[0], "DeFen", x[1], "YongShi", (Integer) x[2] / 60,
                        "PaperName", S(p, "PaperName"), "IsMe", x[3] != null && ((Store.Record) x[3]).user == r.user ? 1 : 0));
            }
            break;
        }
        return m(list);
    }

    /** The share card of the user's latest finished mock: rank, beaten percent, accuracy. */
    static JsonObject share(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        for (int i = r.user.records.size() - 1; i >= 0; i--) {
            Store.Record rec = r.user.records.get(i);
            if (rec.type != 4 || rec.saved) continue;
            List<Object[]> ranking = ranking(r.store, r.store.papers.get(rec.paperId));
            int rank = rankOf(ranking, rec);
            if (rank == 0) continue;
            return m(obj("MinCi", rank, "JiBai", (ranking.size() - rank) * 100 / ranking.size(),
                    "Accuracys", (rec.total == 0 ? 0 : rec.right * 100 / rec.total) + "%", "PaperName", r.store.papers.get(rec.paperId).get("PaperName").getAsString()));
        }
        return m(0, "您还没有参加过模考", null);
    }

    /** Makes a paper of the subject: wrong questions first, then ones not yet answered, then the rest. */
    static JsonObject smartPaper(StandInServer.Req r) {
        if (r.user == null) return fail(LOGIN_FIRST);
        int subject = r.i("SubjectID", 0);
        if (r.store.subject(subject) == null) return m(0, "科目不存在", null);
        Set<String> done = new HashSet<>();
        for (Store.Record rec : r.user.records) done.addAll(rec.answers.keySet());
        List<String> wrong = new ArrayList<>();
        List<String> fresh = new ArrayList<>();
        List<String> rest = new ArrayList<>();
        for (JsonElement e : r.store.arr("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (I(q, "SubjectId") != subject) continue;
            String id = S(q, "SbjId");
            (r.user.wrong.containsKey(id) ? wrong : done.contains(id) ? rest : fresh).add(id);
        }
        java.util.Collections.shuffle(rest, r.store.random);
        wrong.addAll(fresh);
        wrong.addAll(rest);
        JsonArray ids = new JsonArray();
        for (String id : wrong.subList(0, Math.min(5, wrong.size()))) ids.add(Integer.parseInt(id));
        int id = r.store.nextId();
        JsonObject paper = obj("PaperId", id, "SubjectId", subject, "Type", 2, "PaperName", "智能组卷 " + Store.now().substring(0, 16),
                "Time", 30, "Dec", "根据你的错题与未做题目生成。", "Q", ids);
        r.store.papers.put(id, paper);
        double full = r.store.fullScore(paper);
        return m(obj("PaperId", String.valueOf(id), "PaperName", S(paper, "PaperName"), "KaoShiTime", "30",
                "ZongTiShu", String.valueOf(ids.size()), "ManFen", String.valueOf(full),
                "HeGeFen", String.valueOf(passScore(paper, full)), "PaperDec", S(paper, "Dec")));
    }

    /** The chapter papers of the lesson's subject. */
    static JsonObject lessonPapers(StandInServer.Req r) {
        JsonObject lesson = Shop.lesson(r.store, r.i("LessonId", -1));
        if (lesson == null) return m(0, "课程不存在", null);
        JsonArray out = new JsonArray();
        for (JsonObject p : papers(r.store, I(lesson, "subjectId"), 1)) {
            out.add(obj("PaperId", I(p, "PaperId"), "PaperName", S(p, "PaperName")));
        }
        return m(out);
    }
}
