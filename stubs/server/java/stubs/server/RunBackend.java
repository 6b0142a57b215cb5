/*
 * State and work of the stand-in for the school-running backend (see RunServer): schools, campuses,
 * fences, rules and semesters from stubs/server/data/schools.json; auth codes, users, tokens, runs
 * with their samples, statistics, record lists, appeals, files, feedback, version config, H5 pages.
 * The rules are the ones the app's screens show and its beans name: start checks (2021-2023), run
 * validity against the school's rule, week sign-in, appeals. Times are grouped in Asia/Shanghai.
 */
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

class RunBackend {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final long CODE_TTL = 5 * 60_000L, RESEND = 60_000L, PENDING_TTL = 30 * 60_000L, REPEAT = 60_000L;
    static final long MAX_DISTANCE = 50_000L, MAX_DURATION = 8 * 3600_000L;

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    static class StoredFile {
        final byte[] bytes;
        final String contentType, name;
        int type;
        String userId;

        StoredFile(byte[] bytes, String contentType, String name) { this.bytes = bytes; this.contentType = contentType; this.name = name; }
    }

    static class User {
        String id, phone, name, studentNumber, schoolCode, subSchoolCode, nickName, slogan, avatar, token;
        int sex;
        double weight, height;
    }

    static class Ticket {
        String ticket, phone, code, token;
        long issued;
        boolean used;
    }

    static class Run {
        String code, userId, schoolCode, subSchoolCode, img, appeal;
        int sportType, status, totalStep, pace, frequency;
        long start, end, duration, distance, calorie, validDistance, stepInterval, paceInterval;
        boolean finished;
        JSONArray pois = new JSONArray(), steps = new JSONArray(), paces = new JSONArray();
        JSONArray targets = new JSONArray(), reasons = new JSONArray();
        List<String> audit = new ArrayList<>();
    }

    private final JSONObject seed;
    private final String base;
    private final Map<String, LocalDate[]> semesters = new HashMap<>();
    /**
     * Users, tokens, runs, files and feedback live only in these maps, so each new RunBackend
     * starts again from the seed and nothing outlasts the process, whereas a served backend keeps
     * its accounts and records.
     */
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Ticket> tickets = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Long> pending = new HashMap<>();
    private final Map<String, Run> runs = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final Random random = new Random();
    private int seq;

    RunBackend(JSONObject seed, String base) {
        this.seed = seed;
        this.base = base;
        LocalDate today = LocalDate.now(ZONE);
        for (JSONObject school : schools()) {
            JSONObject sem = school.getJSONObject("semester");
            // Semester bounds are offsets from the day this object is built, so the sunshine-run
            // season moves with each start of the stub rather than following a fixed school
            // calendar.
            semesters.put(school.getString("schoolCode"), new LocalDate[]{
                    today.plusDays(sem.getIntValue("startDays")), today.plusDays(sem.getIntValue("endDays"))});
            for (JSONObject st : list(school.getJSONArray("students"))) {
                if (st.getString("phone") != null) newUser(school, st, st.getString("phone"));
            }
        }
    }

    // ---- entry ----

    synchronized JSONObject call(String path, JSONObject p, Map<String, StoredFile> upload, String token) {
        JSONObject out = new JSONObject();
        try {
            Object data = route(path, p, upload, token);
            out.put("code", 0);
            out.put("message", "成功");
            if (data != null) out.put("data", data);
        } catch (Fail f) {
            out.put("code", f.code);
            out.put("message", f.getMessage());
        }
        return out;
    }

    private Object route(String path, JSONObject p, Map<String, StoredFile> upload, String token) {
        switch (path) {
            case "common/getConfig": return seed.getJSONObject("commonConfig");
            case "common/syncTime": return obj("reduceTimes", now() - num(p, "timestamp", now()));
            case "common/update": return version(p);
            case "account/getAuthCode": return authCode(s(p, "phone"));
            case "account/login": return login(s(p, "phone"), s(p, "authCode"), s(p, "ticket"));
            case "account/register": return register(p);
            case "account/logout": logout(token); return null;
            case "school/pageSchoolList": return schoolList(p);
            default: break;
        }
        User u = auth(token);
        switch (path) {
            case "account/queryUserInfo": return userInfo(u, token);
            case "account/updateUser": updateUser(u, p); return null;
            case "common/feedback": addFeedback(u, s(p, "content")); return null;
            case "school/querySchoolFences": return fences(s(p, "schoolCode"));
            case "run/querySunRunAbstractInfo": return abstractInfo(u);
            case "run/queryUnFinishRun": {
                Run r = openRun(u);
                return r == null ? null : obj("runRecordCode", r.code).fluentPut("sportType", r.sportType);
            }
            case "run/checkSunRunConfig": checkSunRun(u, s(p, "schoolCode"), s(p, "subSchoolCode")); return null;
            case "run/startSunRun": return startRun(u, p, 1);
            case "run/startFreeRun": return startRun(u, p, 2);
            case "run/finishSunRun":
            case "run/finishFreeRun": return finish(u, p);
            case "run/uploadRunRecord":
            case "run/uploadStepsRecord":
            case "run/uploadPaceRecord": return upload(u, p);
            case "run/queryRunRecordCount": return statistics(u, (int) num(p, "timeType", 3), (int) num(p, "sportType", 0));
            case "run/pageSportList": return page(p, mine(u, since((int) num(p, "timeType", 3)), r -> true));
            case "run/pageSunRunRecordList": return page(p, mine(u, 0, r -> r.sportType == 1));
            case "run/pageFreeRunRecordList": return page(p, mine(u, 0, r -> r.sportType == 2));
            case "run/pageAppealList":
                return page(p, mine(u, 0, num(p, "auditStatus", 10) == 10 ? r -> r.status == 4
                        : r -> r.appeal != null && (r.status == 5 || r.status == 6)));
            case "run/runRecordDetail": return detail(own(u, s(p, "runRecordCode"), 2041));
            case "run/appealRunRecord": appeal(own(u, s(p, "runRecordCode"), 2041), s(p, "problemContent")); return null;
            case "run/uploadAsyncRecord": thumbnail(own(u, s(p, "runRecordCode"), 2041), s(p, "recordImgUrl")); return null;
            case "file/upload": return storeFile(u, p, upload);
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    // ---- account ----

    private JSONObject authCode(String phone) {
        if (!phone.matches("^1[3-9]\\d{9}$")) throw new Fail(1101, "手机号格式不正确");
        long now = now();
        for (Ticket t : tickets.values()) {
            if (t.phone.equals(phone) && !t.used && now - t.issued < RESEND) {
                return obj("ticket", t.ticket); // asked again within a minute: the pending code stands
            }
        }
        Ticket t = new Ticket();
        t.ticket = UUID.randomUUID().toString().replace("-", "");
        t.phone = phone;
        // The code is never sent by text message: it only goes to the log and to lastCodes, which
        // lastCode reads. The system property stubs.server.fixedCode, when set, replaces the
        // random four digits.
        t.code = System.getProperty("stubs.server.fixedCode", String.format("%04d", random.nextInt(10000)));
        t.issued = now;
        tickets.put(t.ticket, t);
        lastCodes.put(phone, t.code);
        RunServer.log("短信验证码 phone=" + phone + " code=" + t.code + " ticket=" + t.ticket);
        return obj("ticket", t.ticket);
    }

    private JSONObject login(String phone, String code, String ticket) {
        Ticket t = tickets.get(ticket);
        if (t == null) throw new Fail(1104, "请先获取验证码");
        if (!t.phone.equals(phone) || !t.code.equals(code)) throw new Fail(1102, "验证码错误");
        if (now() - t.issued > CODE_TTL) throw new Fail(1103, "验证码已过期，请重新获取");
        User u = byPhone(phone);
        if (t.used) { // the same login sent again gets the same answer while its token is current
            if (u == null && t.token == null) return obj("phone", phone);
            if (u != null && t.token != null && t.token.equals(u.token)) return userInfo(u, u.token);
            throw new Fail(1103, "验证码已失效，请重新获取");
        }
        t.used = true;
        if (u == null) {
            pending.put(phone, now() + PENDING_TTL);
            return obj("phone", phone);
        }
        t.token = newToken(u);
        return userInfo(u, t.token);
    }

    private JSONObject register(JSONObject p) {
        String phone = s(p, "phone"), schoolCode = s(p, "schoolCode"), name = s(p, "userName"), number = s(p, "studentNumber");
        Long until = pending.get(phone);
        boolean verified = until != null && until > now();
        User known = byPhone(phone);
        if (known != null) {
            if (verified && known.token != null && known.schoolCode.equals(schoolCode) && known.studentNumber.equals(number)) {
                return userInfo(known, known.token);
            }
            throw new Fail(1106, "该手机号已绑定学生信息");
        }
        if (!verified) throw new Fail(1105, "请先验证手机号");
        JSONObject school = school(schoolCode);
        if (school == null) throw new Fail(1107, "学校不存在");
        if (name.isEmpty() || number.isEmpty()) throw new Fail(1108, "请填写姓名和学号");
        JSONObject student = null;
        for (JSONObject st : list(school.getJSONArray("students"))) if (number.equals(st.getString("studentNumber"))) student = st;
        if (student == null || !name.equals(student.getString("userName"))) throw new Fail(1109, "姓名与学号不匹配，请核对");
        for (User other : users.values()) {
            if (other.schoolCode.equals(schoolCode) && other.studentNumber.equals(number)) throw new Fail(1110, "该学号已被其他手机号绑定");
        }
        User u = newUser(school, student, phone);
        newToken(u);
        return userInfo(u, u.token);
    }

    private User newUser(JSONObject school, JSONObject st, String phone) {
        User u = new User();
        u.id = "U" + (10001 + users.size());
        u.phone = phone;
        u.schoolCode = school.getString("schoolCode");
        u.name = st.getString("userName");
        u.studentNumber = st.getString("studentNumber");
        u.subSchoolCode = st.getString("subSchoolCode");
        u.nickName = st.getString("nickName");
        u.sex = st.getIntValue("sex");
        u.height = st.getDoubleValue("height");
        u.weight = st.getDoubleValue("weight");
        users.put(u.id, u);
        return u;
    }

    private String newToken(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u.id); // an older token of the user stays known: it answers 1504
        return u.token;
    }

    private User auth(String token) {
        User u = token == null ? null : users.get(tokens.get(token));
        if (u == null) throw new Fail(1503, "登录已过期，请重新登录");
        if (!token.equals(u.token)) throw new Fail(1504, "您的账号已在其他设备登录");
        return u;
    }

    private void logout(String token) {
        User u = token == null ? null : users.get(tokens.remove(token));
        if (u != null && token.equals(u.token)) u.token = null;
    }

    private JSONObject userInfo(User u, String token) {
        JSONObject school = school(u.schoolCode), campus = campus(school, u.subSchoolCode);
        JSONObject info = obj("schoolCode", u.schoolCode).fluentPut("schoolName", school.getString("schoolName"))
                .fluentPut("subSchoolCode", u.subSchoolCode).fluentPut("subSchoolName", campus == null ? null : campus.getString("subSchoolName"))
                .fluentPut("studentNumber", u.studentNumber).fluentPut("studentCode", u.schoolCode + u.studentNumber)
                .fluentPut("schoolLogo", school.getString("schoolLogo"));
        return obj("userId", u.id).fluentPut("token", token).fluentPut("userName", u.name).fluentPut("phone", u.phone)
                .fluentPut("weight", u.weight).fluentPut("height", u.height).fluentPut("sex", u.sex)
                .fluentPut("nickName", u.nickName).fluentPut("slogan", u.slogan)
                .fluentPut("avatar", u.avatar == null ? null : fileUrl(u.avatar)).fluentPut("schoolInfo", info);
    }

    private void updateUser(User u, JSONObject p) {
        if (!s(p, "avatar").isEmpty()) {
            StoredFile f = files.get(s(p, "avatar"));
            if (f == null || f.type != 1) throw new Fail(1301, "头像文件不存在");
            u.avatar = s(p, "avatar");
        }
        if (!s(p, "weight").isEmpty()) u.weight = dbl(p, "weight", 0);
        if (!s(p, "height").isEmpty()) u.height = dbl(p, "height", 0);
        if (p.containsKey("nickName")) u.nickName = s(p, "nickName");
        if (p.containsKey("slogan")) u.slogan = s(p, "slogan");
    }

    // ---- common ----

    private void addFeedback(User u, String content) {
        if (content.isEmpty()) throw new Fail(1201, "请填写反馈内容");
        JSONObject last = feedback.isEmpty() ? null : feedback.get(feedback.size() - 1);
        if (last != null && u.id.equals(last.getString("userId")) && content.equals(last.getString("content"))
                && now() - last.getLongValue("time") < REPEAT) {
            return; // the same form sent twice
        }
        feedback.add(obj("userId", u.id).fluentPut("content", content).fluentPut("time", now()));
        RunServer.log("意见反馈 " + u.id + ": " + content);
    }

    private JSONObject version(JSONObject p) {
        JSONObject v = seed.getJSONObject("version");
        int cmp = compareVersions(v.getString("newVersion"), s(p, "appVersion"));
        boolean newer = cmp > 0 || cmp == 0 && v.getLongValue("buildVersion") > num(p, "buildVersion", 0);
        JSONObject out = (JSONObject) v.clone(); // a copy: the seed keeps its buildVersion
        out.remove("buildVersion");
        out.put("haveUpdate", newer);
        out.put("forceUpdate", newer && v.getBooleanValue("forceUpdate"));
        out.put("downloadUrl", base + "/download/app-" + v.getString("newVersion") + ".apk");
        return out;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? parseInt(x[i]) : 0, i < y.length ? parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    String h5Page(String path, Map<String, String> q) {
        JSONObject page = seed.getJSONObject("h5").getJSONObject(path); // keyed by path; help pages by type, then num
        if (page != null && page.containsKey(q.get("type")) && !page.containsKey("title")) {
            JSONArray items = page.getJSONArray(q.get("type"));
            int num = parseInt(String.valueOf(q.get("num")));
            page = num < 1 || num > items.size() ? null : items.getJSONObject(num - 1);
        }
        if (page == null || !page.containsKey("title")) return null;
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>")
                .append(esc(page.getString("title"))).append("</title></head><body><h3>")
                .append(esc(page.getString("title"))).append("</h3>");
        for (Object para : page.getJSONArray("text")) html.append("<p>").append(esc(String.valueOf(para))).append("</p>");
        return html.append("</body></html>").toString();
    }

    // ---- school ----

    private JSONObject schoolList(JSONObject p) {
        String key = s(p, "schoolName");
        int size = (int) Math.max(1, num(p, "pageSize", 10)), pageNum = (int) Math.max(1, num(p, "pageNum", 1));
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject school : schools()) {
            if (school.getString("schoolName").contains(key)) {
                hits.add(obj("schoolCode", school.getString("schoolCode")).fluentPut("schoolName", school.getString("schoolName"))
                        .fluentPut("schoolLogo", school.getString("schoolLogo")));
            }
        }
        return obj("hasNext", (long) pageNum * size < hits.size())
                .fluentPut("list", hits.subList(Math.min(hits.size(), (pageNum - 1) * size), Math.min(hits.size(), pageNum * size)));
    }

    private JSONArray fences(String schoolCode) {
        JSONObject school = school(schoolCode);
        if (school == null) throw new Fail(1401, "学校不存在");
        JSONArray out = new JSONArray();
        for (JSONObject c : list(school.getJSONArray("campuses"))) {
            JSONArray poly = new JSONArray();
            double lat = 0, lng = 0;
            JSONArray fence = c.getJSONArray("fence");
            for (int i = 0; i < fence.size(); i++) {
                JSONArray pt = fence.getJSONArray(i);
                poly.add(latLng(pt.getDoubleValue(0), pt.getDoubleValue(1)));
                lat += pt.getDoubleValue(0) / fence.size();
                lng += pt.getDoubleValue(1) / fence.size();
            }
            out.add(obj("schoolCode", schoolCode).fluentPut("schoolName", school.getString("schoolName"))
                    .fluentPut("subSchoolCode", c.getString("subSchoolCode")).fluentPut("subSchoolName", c.getString("subSchoolName"))
                    .fluentPut("fenceCode", c.getString("fenceCode")).fluentPut("lat", lat).fluentPut("lng", lng).fluentPut("fenceList", poly));
        }
        return out;
    }

    // ---- sunshine rules ----

    private JSONObject abstractInfo(User u) {
        JSONObject school = school(u.schoolCode);
        LocalDate[] sem = semesters.get(u.schoolCode);
        LocalDate today = LocalDate.now(ZONE), monday = today.with(DayOfWeek.MONDAY);
        List<Run> valid = mine(u, dayStart(sem[0]), r -> r.sportType == 1 && valid(r));
        long done = 0;
        int week = 0;
        JSONArray clock = new JSONArray();
        for (int i = 0; i < 7; i++) clock.add(obj("timestamp", dayStart(monday.plusDays(i))).fluentPut("checked", false));
        for (Run r : valid) {
            done += r.validDistance;
            LocalDate day = day(r.start);
            if (!day.isBefore(monday)) {
                week++;
                clock.getJSONObject((int) (day.toEpochDay() - monday.toEpochDay())).put("checked", true);
            }
        }
        JSONObject rule = school.getJSONObject("rule");
        return obj("doneDistance", done).fluentPut("doneTargetTimes", valid.size())
                .fluentPut("weekRemainTimes", Math.max(0, rule.getIntValue("weekMinTimes") - week))
                .fluentPut("validStatus", inSemester(u.schoolCode)).fluentPut("weekClockIn", clock)
                .fluentPut("schoolDemandRule", rule).fluentPut("schoolCode", u.schoolCode);
    }

    private void checkSunRun(User u, String schoolCode, String subSchoolCode) {
        JSONObject school = school(schoolCode);
        if (school == null || campus(school, subSchoolCode) == null || !schoolCode.equals(u.schoolCode)) {
            throw new Fail(2021, "未找到所在校区，请在校区内开始阳光跑");
        }
        if (!inSemester(schoolCode)) throw new Fail(2021, "当前不在本学期阳光跑时间内");
        JSONObject rule = school.getJSONObject("rule");
        LocalDate today = LocalDate.now(ZONE);
        int day = mine(u, dayStart(today), r -> r.sportType == 1 && valid(r)).size();
        if (rule.getIntValue("dayMaxTimes") > 0 && day >= rule.getIntValue("dayMaxTimes")) throw new Fail(2021, "今日阳光跑次数已达上限，请明天再来");
        List<String> windows = school.getJSONArray("runWindows").toJavaList(String.class);
        boolean open = windows.isEmpty();
        LocalTime now = LocalTime.now(ZONE);
        for (String w : windows) {
            String[] se = w.split("-");
            open |= !now.isBefore(LocalTime.parse(se[0])) && now.isBefore(LocalTime.parse(se[1]));
        }
        if (!open) throw new Fail(2023, "请在以下时间段内进行阳光跑|" + String.join("|", windows));
        int week = mine(u, dayStart(today.with(DayOfWeek.MONDAY)), r -> r.sportType == 1 && valid(r)).size();
        if (rule.getIntValue("weekMaxTimes") > 0 && week >= rule.getIntValue("weekMaxTimes")) {
            throw new Fail(2022, "本周次数已达上限，本次跑步成绩无效，是否继续？");
        }
    }

    private boolean inSemester(String schoolCode) {
        LocalDate[] sem = semesters.get(schoolCode);
        LocalDate today = LocalDate.now(ZONE);
        return sem != null && !today.isBefore(sem[0]) && !today.isAfter(sem[1]);
    }

    // ---- runs ----

    private JSONObject startRun(User u, JSONObject p, int sportType) {
        String schoolCode = s(p, "schoolCode"), subSchoolCode = s(p, "subSchoolCode");
        Run open = openRun(u);
        if (open != null) {
            if (open.sportType == sportType && open.pois.isEmpty() && open.steps.isEmpty() && open.paces.isEmpty()
                    && now() - open.start < REPEAT && (sportType == 2 || schoolCode.equals(open.schoolCode) && subSchoolCode.equals(open.subSchoolCode))) {
                return started(open); // the same start sent twice
            }
            throw new Fail(2011, "您有未结束的跑步，请先结束");
        }
        Run r = new Run();
        r.sportType = sportType;
        if (sportType == 1) {
            JSONObject school = school(schoolCode), campus = campus(school, subSchoolCode);
            if (campus == null || !schoolCode.equals(u.schoolCode) || !inSemester(schoolCode)) throw new Fail(2012, "未找到所在校区，无法开始阳光跑");
            if (!inside(dbl(p, "lat", 0), dbl(p, "lng", 0), campus.getJSONArray("fence"))) throw new Fail(2013, "当前位置不在校区范围内");
            r.schoolCode = schoolCode;
            r.subSchoolCode = subSchoolCode;
            JSONObject rule = school.getJSONObject("rule");
            List<JSONArray> candidates = new ArrayList<>();
            for (int i = 0; i < campus.getJSONArray("points").size(); i++) candidates.add(campus.getJSONArray("points").getJSONArray(i));
            Collections.shuffle(candidates, new Random(seq));
            int required = rule.getIntValue("requiredPointCounts");
            for (int i = 0; i < Math.min(candidates.size(), required + rule.getIntValue("optionalPointCounts")); i++) {
                r.targets.add(latLng(candidates.get(i).getDoubleValue(0), candidates.get(i).getDoubleValue(1))
                        .fluentPut("type", i < required ? 2 : 1).fluentPut("passStatus", false).fluentPut("passTime", 0));
            }
        }
        r.code = "RR" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(Instant.now().atZone(ZONE)) + String.format("%04d", ++seq);
        r.userId = u.id;
        r.start = now();
        runs.put(r.code, r);
        RunServer.log("开始跑步 " + r.code + " sportType=" + sportType + " user=" + u.id);
        return started(r);
    }

    private static JSONObject started(Run r) {
        JSONObject out = obj("runRecordCode", r.code);
        return r.sportType == 1 ? out.fluentPut("targetPoints", r.targets) : out;
    }

    private Run openRun(User u) {
        Run open = null;
        for (Run r : runs.values()) if (!r.finished && r.userId.equals(u.id)) open = r;
        return open;
    }

    private Run own(User u, String code, int failCode) {
        Run r = runs.get(code);
        if (r == null || !r.userId.equals(u.id)) throw new Fail(failCode, "跑步记录不存在");
        return r;
    }

    private JSONObject upload(User u, JSONObject p) {
        Run r = own(u, s(p, "runRecordCode"), 2074);
        if (r.finished) throw new Fail(2073, "本次跑步已结束");
        append(r, p);
        if (sum(r.paces, "distance") >= MAX_DISTANCE || now() - r.start > MAX_DURATION) {
            r.duration = Math.max(sum(r.paces, "time"), sum(r.steps, "time"));
            r.distance = sum(r.paces, "distance");
            r.totalStep = (int) sum(r.steps, "step");
            JSONArray reasons = new JSONArray();
            reasons.add(obj("invalidType", 3).fluentPut("invalidDetail", "超出单次最大里程或时长"));
            complete(r, u, false, reasons);
            throw new Fail(2072, "本次跑步已超出单次最大里程或时长，已自动结束");
        }
        return obj("runRecordCode", r.code);
    }

    private void append(Run r, JSONObject p) {
        for (JSONObject o : list(p.getJSONArray("pois"))) r.pois.add(latLng(o.getDoubleValue("lat"), o.getDoubleValue("lng")));
        for (JSONObject o : list(p.getJSONArray("stepList"))) {
            r.steps.add(obj("time", o.getLongValue("time")).fluentPut("step", o.getLongValue("step")));
        }
        for (JSONObject o : list(p.getJSONArray("paceList"))) {
            r.paces.add(obj("time", o.getLongValue("time")).fluentPut("distance", o.getLongValue("distance")));
        }
        r.stepInterval = num(p, "stepInterval", r.stepInterval);
        r.paceInterval = num(p, "paceInterval", r.paceInterval);
    }

    private JSONObject finish(User u, JSONObject p) {
        Run r = own(u, s(p, "runRecordCode"), 2074);
        if (!r.finished) {
            append(r, p);
            r.duration = num(p, "duration", Math.max(sum(r.paces, "time"), sum(r.steps, "time")));
            r.distance = num(p, "distance", sum(r.paces, "distance"));
            r.totalStep = (int) num(p, "totalStep", sum(r.steps, "step"));
            if (p.getJSONArray("targetPoints") != null) r.targets = p.getJSONArray("targetPoints"); // with passStatus, passTime
            JSONArray reasons = p.getJSONArray("invalidReasons");
            complete(r, u, r.sportType == 2 || "1".equals(s(p, "status")), reasons == null ? new JSONArray() : reasons);
        }
        return obj("runRecordCode", r.code);
    }

    /** Pace, calorie, frequency; for sunshine runs validity and valid distance by the school's rule. */
    private void complete(Run r, User u, boolean completed, JSONArray reasons) {
        r.finished = true;
        r.end = now();
        r.pace = r.distance > 0 ? (int) Math.round(r.duration * 1000.0 / r.distance) : 0;
        r.calorie = BigDecimal.valueOf(u.sex == 2 ? 65L : 53L).multiply(BigDecimal.valueOf(r.distance))
                .multiply(BigDecimal.valueOf(1.036)).setScale(0, RoundingMode.HALF_UP).longValue();
        r.frequency = r.duration > 0 ? (int) Math.round(r.totalStep * 60.0 / r.duration) : 0;
        if (r.sportType == 1) {
            JSONObject rule = school(r.schoolCode).getJSONObject("rule");
            if (completed && reasons.isEmpty()) {
                if (r.distance < rule.getLongValue("singleMinDistance")) {
                    reasons.add(obj("invalidType", 3).fluentPut("invalidDetail", "单次里程未达到最低要求"));
                } else if (rule.getLongValue("maxPace") > 0 && r.pace < rule.getLongValue("maxPace")
                        || rule.getLongValue("minPace") > 0 && r.pace > rule.getLongValue("minPace")) {
                    reasons.add(obj("invalidType", 3).fluentPut("invalidDetail", "配速不在要求范围内"));
                } else if (rule.getIntValue("minFrequency") > 0 && r.frequency < rule.getIntValue("minFrequency")
                        || rule.getIntValue("maxFrequency") > 0 && r.frequency > rule.getIntValue("maxFrequency")) {
                    reasons.add(obj("invalidType", 3).fluentPut("invalidDetail", "步频不在要求范围内"));
                }
                int week = mine(u, dayStart(LocalDate.now(ZONE).with(DayOfWeek.MONDAY)), x -> x != r && x.sportType == 1 && valid(x)).size();
                if (rule.getIntValue("weekMaxTimes") > 0 && week >= rule.getIntValue("weekMaxTimes")) {
                    reasons.add(obj("invalidType", 4).fluentPut("invalidDetail", "超过本周最多有效次数"));
                }
            }
            boolean interrupted = false;
            for (JSONObject o : list(reasons)) interrupted |= o.getIntValue("invalidType") == 5;
            boolean ok = completed && reasons.isEmpty();
            r.status = ok ? 1 : interrupted ? 2 : 3;
            r.validDistance = ok ? capped(r.distance, rule) : 0;
            r.reasons = reasons;
        }
        RunServer.log("结束跑步 " + r.code + " distance=" + r.distance + " duration=" + r.duration + " status=" + r.status);
    }

    private static long capped(long distance, JSONObject rule) {
        long max = rule.getLongValue("singleMaxDistance");
        return max > 0 ? Math.min(distance, max) : distance;
    }

    private static boolean valid(Run r) { return r.status == 1 || r.status == 6; }

    private void appeal(Run r, String content) {
        if (r.status == 4 && content.equals(r.appeal)) return; // the same appeal sent twice
        if (r.sportType != 1 || r.status != 3) throw new Fail(2031, "该记录不可申诉");
        if (content.isEmpty()) throw new Fail(2032, "请填写申诉内容");
        r.status = 4;
        r.appeal = content;
        RunServer.log("申诉 " + r.code + ": " + content);
    }

    synchronized boolean resolveAppeal(String code, boolean approved, String reason) {
        Run r = runs.get(code);
        if (r == null || r.status != 4) return false;
        r.status = approved ? 6 : 5;
        r.validDistance = approved ? capped(r.distance, school(r.schoolCode).getJSONObject("rule")) : 0;
        if (!approved && reason != null) r.audit.add(reason);
        return true;
    }

    synchronized boolean backdate(String code, int days) {
        Run r = runs.get(code);
        if (r == null || !r.finished) return false;
        r.start -= days * 86_400_000L;
        r.end -= days * 86_400_000L;
        return true;
    }

    private void thumbnail(Run r, String fileCode) {
        StoredFile f = files.get(fileCode);
        if (f == null || f.type != 2) throw new Fail(2051, "记录图文件不存在");
        r.img = fileCode;
    }

    // ---- statistics and lists ----

    private long since(int timeType) {
        LocalDate today = LocalDate.now(ZONE);
        return timeType == 1 ? dayStart(today.with(DayOfWeek.MONDAY)) : timeType == 2 ? dayStart(today.withDayOfMonth(1)) : 0;
    }

    /** The user's finished runs started at or after from, newest first. */
    private List<Run> mine(User u, long from, Predicate<Run> filter) {
        List<Run> out = new ArrayList<>();
        for (Run r : runs.values()) if (r.finished && r.userId.equals(u.id) && r.start >= from && filter.test(r)) out.add(0, r);
        return out;
    }

    private JSONObject statistics(User u, int timeType, int sportType) {
        long calorie = 0, duration = 0, distance = 0;
        int best = 0;
        List<LocalDate> days = new ArrayList<>();
        for (Run r : mine(u, since(timeType), x -> sportType == 0 || x.sportType == sportType)) {
            calorie += r.calorie;
            duration += r.duration;
            distance += r.distance;
            if (r.distance > 0 && (best == 0 || r.pace < best)) best = r.pace;
            if ((r.sportType == 2 || valid(r)) && !days.contains(day(r.start))) days.add(day(r.start));
        }
        return obj("totalCalorie", calorie).fluentPut("bestPace", best).fluentPut("totalDuration", duration)
                .fluentPut("checkDays", days.size()).fluentPut("totalDistance", distance);
    }

    /** Day groups, newest first, pageSize groups a page. */
    private JSONObject page(JSONObject p, List<Run> rs) {
        Map<LocalDate, JSONObject> groups = new LinkedHashMap<>();
        for (Run r : rs) {
            JSONObject g = groups.computeIfAbsent(day(r.start), d -> obj("monthDate", DateTimeFormatter.ofPattern("MM月dd日").format(d))
                    .fluentPut("totalTime", 0L).fluentPut("totalCalorie", 0L).fluentPut("list", new JSONArray()));
            g.put("totalTime", g.getLongValue("totalTime") + r.duration);
            g.put("totalCalorie", g.getLongValue("totalCalorie") + r.calorie);
            g.getJSONArray("list").add(record(r));
        }
        List<JSONObject> all = new ArrayList<>(groups.values());
        int size = (int) Math.max(1, num(p, "pageSize", 20)), pageNum = (int) Math.max(1, num(p, "pageNum", 1));
        return obj("hasNext", (long) pageNum * size < all.size())
                .fluentPut("list", all.subList(Math.min(all.size(), (pageNum - 1) * size), Math.min(all.size(), pageNum * size)));
    }

    private JSONObject record(Run r) {
        return obj("sportType", r.sportType).fluentPut("totalStep", r.totalStep).fluentPut("startTime", r.start)
                .fluentPut("endTime", r.end).fluentPut("pace", r.pace).fluentPut("calorie", r.calorie)
                .fluentPut("frequency", r.frequency).fluentPut("validDistance", r.validDistance).fluentPut("duration", r.duration)
                .fluentPut("distance", r.distance).fluentPut("recordImgUrl", r.img == null ? "" : fileUrl(r.img))
                .fluentPut("sunRunRecordStatus", r.status).fluentPut("runRecordCode", r.code);
    }

    private JSONObject detail(Run r) {
        JSONArray stepList = new JSONArray(), paceList = new JSONArray();
        for (JSONObject s : list(r.steps)) {
            long t = s.getLongValue("time");
            stepList.add(t > 0 ? s.getLongValue("step") * 60f / t : 0f);
        }
        double acc = 0, t = 0; // metres and seconds into the current kilometre
        for (JSONObject s : list(r.paces)) {
            double time = s.getLongValue("time"), dist = s.getLongValue("distance");
            while (dist > 0 && acc + dist >= 1000) {
                double part = time * (1000 - acc) / dist;
                paceList.add(Math.round(t + part));
                time -= part;
                dist -= 1000 - acc;
                acc = 0;
                t = 0;
            }
            acc += dist;
            t += time;
        }
        if (acc > 0) paceList.add(Math.round(t * 1000 / acc));
        return record(r).fluentPut("pois", r.pois).fluentPut("stepInterval", r.stepInterval).fluentPut("stepList", stepList)
                .fluentPut("paceInterval", r.paceInterval).fluentPut("paceList", paceList).fluentPut("targetPoints", r.targets)
                .fluentPut("invalidReasons", r.reasons).fluentPut("auditDetail", r.audit);
    }

    // ---- files ----

    private JSONObject storeFile(User u, JSONObject p, Map<String, StoredFile> upload) {
        StoredFile f = upload.containsKey("file") ? upload.get("file") : upload.values().stream().findFirst().orElse(null);
        if (f == null || f.bytes.length == 0) throw new Fail(1501, "请选择要上传的文件");
        f.type = (int) num(p, "type", 0);
        if (f.type != 1 && f.type != 2) throw new Fail(1502, "文件类型不正确");
        f.userId = u.id;
        String code = "F" + UUID.randomUUID().toString().replace("-", "");
        files.put(code, f);
        RunServer.log("文件 " + code + " type=" + f.type + " " + f.bytes.length + " bytes");
        return obj("fileCode", code);
    }

    synchronized StoredFile file(String code) { return files.get(code); }

    private String fileUrl(String code) { return base + "/run-front/file/get/" + code; }

    synchronized String lastCode(String phone) { return lastCodes.get(phone); }

    synchronized List<String> feedback() {
        List<String> out = new ArrayList<>();
        for (JSONObject f : feedback) out.add(f.getString("content"));
        return out;
    }

    // ---- helpers ----

    private List<JSONObject> schools() { return list(seed.getJSONArray("schools")); }

    private JSONObject school(String code) {
        for (JSONObject s : schools()) if (s.getString("schoolCode").equals(code)) return s;
        return null;
    }

    private static JSONObject campus(JSONObject school, String code) {
        for (JSONObject c : list(school == null ? null : school.getJSONArray("campuses"))) if (c.getString("subSchoolCode").equals(code)) return c;
        return null;
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    /** Ray casting over the fence's [lat, lng] corners. */
    private static boolean inside(double lat, double lng, JSONArray fence) {
        boolean in = false;
        for (int i = 0, j = fence.size() - 1; i < fence.size(); j = i++) {
            double yi = fence.getJSONArray(i).getDoubleValue(0), xi = fence.getJSONArray(i).getDoubleValue(1);
            double yj = fence.getJSONArray(j).getDoubleValue(0), xj = fence.getJSONArray(j).getDoubleValue(1);
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }

    private static List<JSONObject> list(JSONArray a) { return a == null ? new ArrayList<>() : a.toJavaList(JSONObject.class); }

    private static long sum(JSONArray a, String key) { return list(a).stream().mapToLong(o -> o.getLongValue(key)).sum(); }

    private static JSONObject obj(String key, Object value) { return new JSONObject(true).fluentPut(key, value); }

    private static JSONObject latLng(double lat, double lng) { return obj("lat", lat).fluentPut("lng", lng); }

    private static String s(JSONObject p, String key) { return p.get(key) == null ? "" : p.get(key).toString().trim(); }

    /** A number sent as a string or a number; def when absent or not a number. */
    private static double dbl(JSONObject p, String key, double def) {
        try {
            return Double.parseDouble(s(p, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static long num(JSONObject p, String key, long def) { return Math.round(dbl(p, key, def)); }

    private static int parseInt(String s) { return (int) num(obj("n", s), "n", 0); }

    /** Wall time from java.time: Robolectric rewrites System.currentTimeMillis() in sandboxed classes to its own clock. */
    private static long now() { return Instant.now().toEpochMilli(); }

    private static LocalDate day(long ms) { return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate(); }

    private static long dayStart(LocalDate d) { return d.atStartOfDay(ZONE).toInstant().toEpochMilli(); }

    private static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}
