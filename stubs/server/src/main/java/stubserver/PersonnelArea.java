/*
 * Stand-in for the app's backend (not the real server): organisation, attendance (CheckApi), staff transfer
 * (FlowApi), leave (LeaveApi), business trips (TravelApi) and salaries (SalaryApi).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static stubserver.Store.*;

final class PersonnelArea extends Area {
    PersonnelArea(StubServer srv) {
        super(srv, "v1/app/");
    }

    @Override
    void routes() {
        // ---- organisation ----
        on("flow/getAppOrgList", q -> list(map(db.all("companies"), c -> { // AppOrgListBean reads code / name
            JsonObject o = c.deepCopy();
            put(o, "code", s(c, "companyCode"), "name", s(c, "companyName"));
            return o;
        })));
        on("flow/getAppDutyList", q -> list(db.find("duties", "companyCode", s(q, "companyCode"))));
        on("flow/getAppDeptList", q -> list(db.find("depts", "companyCode", s(q, "companyCode"))));
        on("check/getDeptList", q -> list(db.find("depts", "companyCode", s(q, "companyCode"))));
        on("check/getResponsibleMemberList", q -> tree(s(q, "companyCode"), null));
        on("check/getOtherOrWithoutMemberList", q -> tree(s(q, "companyCode"), members(s(q, "groupCode"))));
        on("check/getOtherOrWithoutMemberListLike", q -> {
            List<String> in = members(s(q, "groupCode"));
            return list(pick(db.find("users", "companyCode", s(q, "companyCode")), u -> !in.contains(s(u, "identity")) && like(u, "userName", s(q, "userName")),
                    u -> obj("code", s(u, "identity"), "pCode", s(u, "deptCode"), "text", s(u, "userName"))));
        });
        on("check/vagueSeekPerson", q -> list(pick(db.find("users", "companyCode", s(q, "companyCode")), u -> like(u, "userName", s(q, "userName")),
                u -> obj("identity", s(u, "identity"), "userName", s(u, "userName")))));
        on("travel/vagueSeekPerson", q -> list(pick(db.find("users", "companyCode", s(q, "companyCode")), u -> like(u, "userName", s(q, "vagueName")),
                u -> obj("userCode", s(u, "userCode"), "userName", s(u, "userName"), "identity", s(u, "identity"), "deptName", s(u, "deptName")))));

        // ---- attendance: classes, groups (schedule, rules, members), clock-in records ----
        on("check/getCheckClassList", q -> list(pick(db.find("checkClasses", "companyCode", s(q, "companyCode")),
                c -> like(c, "className", s(q, "className")))));
        on("check/getCheckClass", q -> db.need("checkClasses", "classCode", s(q, "classCode")));
        on("check/addCheckClass", q -> saveClass(q));
        on("check/editCheckClass", q -> {
            db.need("checkClasses", "classCode", s(q, "classCode"));
            return saveClass(q);
        });
        on("check/deleteCheckClass", q -> {
            db.all("checkClasses").remove(db.need("checkClasses", "classCode", s(q, "classCode")));
            return "删除成功";
        });
        on("check/getCheckGroupList", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : db.find("checkGroups", "companyCode", s(q, "companyCode"))) {
                JsonObject c = db.get("checkClasses", "classCode", s(g, "classCode"));
                a.add(obj("groupCode", s(g, "groupCode"), "groupName", s(g, "groupName"), "chargePerson", s(g, "chargePersonName"),
                        "chargePersonIdentity", s(g, "chargePerson"), "dateClass", s(c, "displayName"),
                        "member", members(s(g, "groupCode")).size() + "人", "wifiAddr", arr(g, "wifiList").size() + "个",
                        "classAddr", arr(g, "addressList").size() + "个"));
            }
            return obj("headTitle", "考勤组(" + a.size() + ")", "groupList", a);
        });
        on("check/deleteCheckGroup", q -> {
            db.all("checkGroups").remove(db.need("checkGroups", "groupCode", s(q, "groupCode")));
            return "删除成功";
        });
        on("check/getMemberList", q -> { // MemberListRes reads the group's day, Wi-Fi and place lists as JSON text
            JsonObject g = db.need("checkGroups", "groupCode", s(q, "groupCode")).deepCopy();
            for (String k : new String[] {"wifiList", "addressList", "dateList"}) {
                g.addProperty(k, String.valueOf(g.get(k)));
            }
            return g;
        });
        on("check/getRuleData", q -> db.need("checkGroups", "groupCode", s(q, "groupCode")));
        on("check/editMember", q -> saveGroup(q));
        on("check/saveGroup", q -> saveGroup(q));
        on("check/editRule", q -> saveGroup(q));
        on("check/saveCheck", q -> {
            JsonObject u = user(q);
            String time = s(q, "inTime").isEmpty() ? Store.now() : s(q, "inTime");
            db.add("checkRecords", obj("identity", s(u, "identity"), "time", time, "address", s(q, "address"),
                    "longitude", s(q, "longitude"), "latitude", s(q, "latitude"), "mac", s(q, "mac"), "checkDevice", s(q, "checkDevice")));
            return "打卡成功";
        });
        on("check/getCheckData", q -> records(s(q, "identity"), Store.now().substring(0, 10)));
        on("check/getCheckRecord", q -> records(s(q, "identity"), s(q, "date")));

        // ---- transfer (FJDD = city, SJDD = province) ----
        on("flow/provDispatchGetBaseData", q -> {
            JsonObject u = user(s(q, "identity"));
            return obj("employeeVo", obj("companyCode", s(u, "companyCode"), "companyName", s(u, "companyName"), "deptCode", s(u, "deptCode"),
                    "deptName", s(u, "deptName"), "dutyCode", s(u, "dutyCode"), "dutyName", s(u, "dutyName"), "empName", s(u, "userName"),
                    "empType", s(u, "empType"), "empTypeName", s(u, "empTypeName"), "identity", s(u, "identity"), "subCenterCode", s(u, "supportCode")),
                    "typeList", list(db.find("dicts", "menuCode", "DDLX")), "reasonList", list(db.find("dicts", "menuCode", "DDYY")),
                    "dutyTypeList", list(db.find("dicts", "menuCode", "YGLX")));
        });
        on("flow/addCityCompanyTransfer", q -> transfer(q, "FJDD", "市公司内调动申请"));
        on("flow/addProvCompanyTransfer", q -> transfer(q, "SJDD", "省公司调动申请"));

        // ---- leave ----
        on("leave/checkHolidays", q -> {
            int n = 0;
            for (JsonObject h : db.all("holidays")) {
                String d = s(h, "date");
                if (d.compareTo(s(q, "startDate").substring(0, Math.min(10, s(q, "startDate").length()))) >= 0 && d.compareTo(s(q, "endDate")) <= 0) {
                    n++;
                }
            }
            return String.valueOf(days(s(q, "startDate"), s(q, "endDate")) - n);
        });
        on("leave/getLeaveInfoAdd", q -> {
            JsonObject u = user(s(q, "identity"));
            return obj("entryDate", s(u, "entryDate"), "leaveTypeList", list(db.find("dicts", "menuCode", "QJLX")),
                    "maternityItemList", list(db.find("dicts", "menuCode", "CJLX")), "visitItemList", list(db.find("dicts", "menuCode", "TQLX")),
                    "coverageList", list(map(db.find("users", "deptCode", s(u, "deptCode")),
                            c -> obj("userCode", s(c, "userCode"), "userName", s(c, "userName"), "identity", s(c, "identity")))));
        });
        on("leave/validationRules", q -> {
            JsonObject u = user(s(q, "identity"));
            int used = 0;
            for (JsonObject o : db.find("orders", "kind", "YGQJ", "userCode", s(u, "userCode"), "leaveType", s(q, "leaveType"))) {
                if (!"3".equals(s(o, "status"))) {
                    used += (int) d(o, "duration");
                }
            }
            int days = days(s(q, "startTime"), s(q, "endedTime"));
            int allowed = i(db.get("dicts", "menuCode", "QJLX", "code", s(q, "leaveType")), "days");
            boolean ok = allowed == 0 || used + days <= allowed;
            return obj("entryYear", 0, "oneYear", 0, "flag", ok, "yieldLeaveNum", 0, "sex", i(u, "sex"), "visitNum", 0, "fourVisitNum", 0,
                    "yearLeaveUseNum", used, "thingLeaveNum", 0, "diseaseLeaveNum", 0, "leaveDay", days, "continuousNum", 0,
                    "leaveType", s(q, "leaveType"), "leaveCauseItem", s(q, "leaveCauseItem"), "birthNumber", i(q, "birthNumber"),
                    "allLeaveNum", allowed, "extendDay", 0, "enforce", false, "age", 0, "warning", ok ? "" : "假期天数不足");
        });
        on("leave/submitEmployeeLeave", q -> {
            JsonObject dict = db.get("dicts", "menuCode", "QJLX", "code", s(q, "leaveType"));
            put(q, "leaveName", s(dict, "name"), "leaveCause", s(q, "leaveCauseItem"));
            return s(launch("YGQJ", "leaveCode", q, user(q), "请假申请: " + s(dict, "name"), true), "code");
        });

        // ---- business trip ----
        on("travel/getTravelBaseData", q -> obj("personList", tree(s(q, "companyCode"), null),
                "typeList", list(db.find("dicts", "menuCode", "CCLX")), "toolList", list(db.find("dicts", "menuCode", "JTGJ"))));
        on("travel/addEmployeeBusinessTravel", q -> {
            JsonArray route = new JsonArray(); // the legs of a one-way / multi trip (a list), or the one leg of a return trip
            for (String k : new String[] {"itemDCString", "itemWFString"}) {
                try {
                    JsonElement e = new JsonParser().parse(s(q, k));
                    if (e.isJsonArray()) {
                        route.addAll(e.getAsJsonArray());
                    } else if (e.isJsonObject()) {
                        route.add(e);
                    }
                } catch (RuntimeException e) {
                    // not JSON: no itinerary
                }
            }
            q.add("travelItemList", route);
            for (JsonObject leg : objs(q, "travelItemList")) { // the detail names each leg's vehicle (the app sends its JTGJ code)
                put(leg, "vehicleName", dictName("JTGJ", s(leg, "vehicle")));
            }
            q.addProperty("duration", String.valueOf(days(s(q, "startTime"), s(q, "endedTime"))));
            return s(launch("YGCC", "travelCode", q, user(q), "出差申请", true), "code");
        });

        // ---- salary ----
        on("salaryInfo/querySalaryInfoList", q -> obj("rows", page(db.find("payrolls", "identity", s(user(q), "identity")), i(q, "pageNum"), i(q, "rows"))
                .get("rows")));
        on("salaryInfo/querySalaryInfoDetail", q -> obj("rows", page(db.find("salaryLines", "recCode", s(q, "recCode")), i(q, "pageNum"), i(q, "rows"))
                .get("rows")));
    }

    /** Departments of a company with their staff as children (tree of OtherOrWithoutMemberListRes / TreeNode). */
    private JsonArray tree(String companyCode, List<String> exclude) {
        JsonArray a = new JsonArray();
        for (JsonObject d : db.find("depts", "companyCode", companyCode)) {
            JsonArray kids = new JsonArray();
            for (JsonObject u : db.find("users", "deptCode", s(d, "deptCode"))) {
                if (exclude == null || !exclude.contains(s(u, "identity"))) {
                    kids.add(obj("id", s(u, "identity"), "code", s(u, "identity"), "pCode", s(d, "deptCode"), "text", s(u, "userName"),
                            "state", "open", "checked", false, "children", new JsonArray()));
                }
            }
            a.add(obj("id", s(d, "deptCode"), "code", s(d, "deptCode"), "pCode", s(d, "pid"), "text", s(d, "deptName"),
                    "state", kids.size() > 0 ? "closed" : "open", "checked", false, "children", kids));
        }
        return a;
    }

    private List<String> members(String groupCode) {
        List<String> l = new ArrayList<>();
        JsonObject g = db.get("checkGroups", "groupCode", groupCode);
        if (g != null) {
            for (JsonObject d : objs(g, "deptList")) {
                for (JsonObject u : db.find("users", "deptCode", s(d, "deptCode"))) {
                    l.add(s(u, "identity"));
                }
            }
            for (JsonObject u : objs(g, "otherUserList")) {
                l.add(s(u, "identity"));
            }
            for (JsonObject u : objs(g, "withoutUserList")) {
                l.remove(s(u, "identity"));
            }
        }
        return l;
    }

    private String saveClass(JsonObject q) {
        JsonObject c = db.get("checkClasses", "classCode", s(q, "classCode"));
        if (s(q, "className").isEmpty()) {
            throw new StubServer.Fail("班次名称不能为空");
        }
        if (c == null) {
            put(q, "classCode", db.next("BC"), "createTime", Store.now());
        }
        if (!s(q, "timeLists").isEmpty()) { // the shown time slots come as JSON text; the detail gives them back as a list
            JsonArray slots = new JsonParser().parse(s(q, "timeLists")).getAsJsonArray();
            q.add("timeList", slots);
            q.addProperty("workNum", slots.size());
        }
        db.save("checkClasses", c, q);
        return "保存成功";
    }

    private String saveGroup(JsonObject q) {
        JsonObject g = db.get("checkGroups", "groupCode", s(q, "groupCode"));
        if (g == null && s(q, "groupName").isEmpty()) {
            throw new StubServer.Fail("考勤组名称不能为空");
        }
        if (g == null) {
            put(q, "groupCode", db.next("KQ"), "createTime", Store.now());
        }
        for (String k : g == null ? new HashSet<String>() : g.keySet()) { // what the request leaves out or null stays
            if (!q.has(k) || q.get(k).isJsonNull()) {
                q.add(k, g.get(k));
            }
        }
        List<JsonObject> shifts = objs(q, "dateList");
        shifts.add(q);
        for (JsonObject d : shifts) { // the group and each of its days show their class's time
            JsonObject c = db.get("checkClasses", "classCode", s(d, "classCode"));
            if (c != null) {
                d.addProperty("displayName", s(c, "displayName"));
            }
        }
        q.addProperty("updateTime", Store.now());
        db.save("checkGroups", g, q);
        return "保存成功";
    }

    private JsonObject records(String identity, String date) {
        JsonArray a = new JsonArray();
        for (JsonObject r : db.find("checkRecords", "identity", identity)) {
            if (s(r, "time").startsWith(date)) {
                a.add(obj("typeAndTime", "打卡 " + s(r, "time").substring(Math.min(11, s(r, "time").length())), "address", s(r, "address")));
            }
        }
        String group = "";
        for (JsonObject g : db.all("checkGroups")) {
            if (members(s(g, "groupCode")).contains(identity)) {
                group = s(g, "groupName");
            }
        }
        return obj("groupName", group, "recordList", a);
    }

    private String transfer(JsonObject q, String kind, String title) {
        JsonObject u = user(q);
        put(q, "dispatchCode", "", "oldCompanyName", s(u, "companyName"), "oldDeptName", s(u, "deptName"), "oldDutyName", s(u, "dutyName"),
                "nowDeptName", s(db.get("depts", "deptCode", s(q, "nowDeptCode")), "deptName"),
                "nowDutyName", s(db.get("duties", "dutyCode", s(q, "nowDutyCode")), "dutyName"),
                "oldEmpTypeName", dictName("YGLX", s(q, "oldDutyTypeCode")),
                "nowEmpTypeName", dictName("YGLX", s(q, "nowDutyTypeCode")),
                "nowCompanyName", s(db.get("companies", "companyCode", s(q, "nowCompanyCode")), "companyName"),
                "typeNames", dictName("DDLX", s(q, "typeCode")),
                "causeNames", dictName("DDYY", s(q, "reasonCode")));
        return s(launch(kind, "dispatchCode", q, u, title, true), "code");
    }

    static int days(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            long ms = f.parse(to.substring(0, 10)).getTime() - f.parse(from.substring(0, 10)).getTime();
            return (int) (ms / 86400000L) + 1;
        } catch (ParseException | RuntimeException e) {
            return 0;
        }
    }
}
