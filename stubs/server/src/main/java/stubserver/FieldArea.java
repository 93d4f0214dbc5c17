/*
 * Stand-in for the app's backend (not the real server): market inspection plans (InspectionApi), patrol work
 * orders (PatrolWorkApi) and spot safety checks (SpotSafeCheckApi).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stubserver.Store.*;

final class FieldArea extends Area {
    FieldArea(StubServer srv) {
        super(srv, "v1/app/");
    }

    @Override
    void routes() {
        // ---- market inspection: plans (the app's status codes: 1 to feed back and 3 to rectify are open, 2 to review and 4-7 reviewed are submitted), their terms and review records ----
        on("inspect/findUnSubInspectList", q -> inspections(q, true));
        on("inspect/findSubInspectList", q -> inspections(q, false));
        on("inspect/findInspectDetailList", q -> list(db.find("inspectTerms", "planCode", s(q, "planCode"))));
        on("inspect/findInspectRecordList", q -> list(db.find("inspectRecords", "planCode", s(q, "planCode"))));
        on("inspect/saveInspectDetail", q -> {
            JsonObject plan = db.need("inspections", "planCode", s(q, "planCode"));
            JsonObject u = user(or(q, "userCode", "inspectUserCode"));
            JsonObject t = db.get("inspectTerms", "planCode", s(q, "planCode"));
            put(q, "inspectTime", Store.now(), "inspectUserName", s(u, "userName"));
            db.save("inspectTerms", t, q);
            put(plan, "status", 2, "statusStr", "待审核");
            db.add("inspectRecords", obj("planCode", s(plan, "planCode"), "userCode", s(u, "userCode"), "userName", s(u, "userName"),
                    "status", "提交", "remark", "", "createTime", Store.now()));
            return true;
        });

        // ---- patrol work orders: DTJ draft, DZG to rectify, DFC to review, YTG passed ----
        on("patrolWork/queryPatrolProjectTypeList", q -> list(db.all("patrolTypes")));
        on("patrolWork/queryProjectInfoList", q -> list(pick(db.find("patrolProjects", "projectCode", s(q, "projectCode")),
                p -> s(p, "projectCode").startsWith(s(q, "projectTypeCode")))));
        on("patrolWork/getAreaCode", q -> list(db.find("areas", "companyCode", s(q, "companyCode"))));
        on("patrolWork/queryCommunityList", q -> list(pick(db.find("communities", "managementAreaCode", s(q, "areaCode")),
                c -> like(c, "community", s(q, "parameter")))));
        on("patrolWork/queryPatrolWork", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : db.find("patrolWorks", "supportCode", s(q, "supportCode"), "status", s(q, "status"))) {
                String p = s(q, "parameter");
                if (like(w, "community", p) || like(w, "workCode", p) || p.equals(s(w, "areaCode")) || p.equals(s(w, "supportCode"))) {
                    JsonArray labels = new JsonArray();
                    labels.add(s(w, "statusName"));
                    rows.add(obj("workCode", s(w, "workCode"), "name", s(w, "community"), "createTime", s(w, "createTime"),
                            "status", s(w, "status"), "responsiblePersonName", s(w, "createName"), "labelList", labels,
                            "flag", s(w, "createCode").equals(s(q, "userCode"))));
                }
            }
            Collections.reverse(rows);
            return page(rows, i(q, "page"), i(q, "rows"));
        });
        on("patrolWork/getPatrolWorkInfo", q -> db.need("patrolWorks", "workCode", s(q, "workCode")));
        on("patrolWork/onlyInsert", q -> savePatrol(q, false));
        on("patrolWork/insertAndCommit", q -> savePatrol(q, true));
        on("patrolWork/onlyUpdate", q -> savePatrol(q, false));
        on("patrolWork/updateAndCommit", q -> savePatrol(q, true));
        on("patrolWork/onlySaveRectify", q -> rectify(q, false));
        on("patrolWork/saveRectifyAndCommit", q -> rectify(q, true));
        on("patrolWork/singleReview", q -> {
            JsonObject w = db.need("patrolWorks", "workCode", s(q, "workCode"));
            for (JsonObject it : objs(w, "patrolWorkItemList")) {
                if (s(it, "workItemCode").equals(s(q, "workItemCode"))) {
                    it.addProperty("status", "Y".equals(s(q, "status")) ? "YTG" : "DZG");
                    if (it.has("rectifyInfo") && it.get("rectifyInfo").isJsonObject()) {
                        it.getAsJsonObject("rectifyInfo").addProperty("rectifyRemark", s(q, "rectifyRemark"));
                    }
                }
            }
            return "复查已保存";
        });
        on("patrolWork/batchReview", q -> {
            for (JsonObject it : objs(db.need("patrolWorks", "workCode", s(q, "workCode")), "patrolWorkItemList")) {
                it.addProperty("status", "YTG");
            }
            return review(q);
        });
        on("patrolWork/commitReview", q -> review(q));

        // ---- spot safety checks: DTJ draft, DZG failed (to rectify), DFC rectified (to review), YTG passed ----
        on("trajectoryInfo/getCheckStatusList", q -> list(db.all("spotStatus")));
        on("trajectoryInfo/getSupportList", q -> list(map(db.find("supports", "companyCode", s(q, "companyCode")),
                c -> merge(c, obj("code", s(c, "supportCode"), "name", s(c, "supportName"))))));
        on("trajectoryInfo/getByCheckUserList", q -> list(map(db.find("users", "supportCode", s(q, "supportCode")),
                u -> obj("userCode", s(u, "userCode"), "userName", s(u, "userName"), "byCheckUserCode", s(u, "userCode"),
                    "byCheckUserName", s(u, "userName")))));
        on("trajectoryInfo/getSpotSafeCheckList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.find("spotChecks", "companyCode", s(q, "companyCode"), "supportCode", s(q, "supportCode"), "status", s(q, "status"))) {
                rows.add(obj("id", s(c, "id"), "spotCheckCode", s(c, "spotCheckCode"), "areaName", s(c, "place"), "companyName", s(c, "companyName"),
                        "supportName", s(c, "supportName"), "createTime", s(c, "createTime"), "procId", s(c, "procId"), "taskId", s(c, "taskId"),
                        "flag", s(c, "userCode").equals(s(q, "userCode"))));
            }
            Collections.reverse(rows);
            return page(rows, i(q, "page"), i(q, "rows"));
        });
        on("trajectoryInfo/getSpotSafeCheckDetail", q -> {
            JsonObject c = db.need("spotChecks", "id", s(q, "id"));
            JsonArray rect = new JsonArray();
            JsonArray rectPics = new JsonArray();
            for (JsonObject r : db.find("spotRectifies", "spotCheckCode", s(c, "spotCheckCode"))) {
                JsonArray pics = split(s(r, "rectifyPicture"));
                rect.add(merge(r, obj("rectifyPictureList", pics)));
                rectPics.addAll(pics);
            }
            return obj("spotSafeCheck", c, "spotCheckList", split(s(c, "spotCheck")), "toolStatusList", split(s(c, "toolStatus")),
                    "laborList", split(s(c, "labor")), "violationList", split(s(c, "violation")), "hiddenDangerList", split(s(c, "hiddenDanger")),
                    "rectifyPictureList", rectPics, "rectifyList", rect);
        });
        on("trajectoryInfo/addOrEditSpotSafeCheckAndSubmit", q -> {
            JsonObject u = user(q);
            JsonObject sup = db.get("supports", "supportCode", s(q, "supportCode"));
            put(q, "byCheckUserName", userName(s(q, "byCheckUserCode")), "supportName", s(sup, "supportName"), "companyCode", s(u, "companyCode"),
                    "companyName", s(u, "companyName"), "status", "1".equals(s(q, "submitStatus")) ? ("NO".equals(s(q, "checkStatus")) ? "DZG" : "YTG") : "DTJ");
            JsonObject c = s(q, "id").isEmpty() ? null : db.get("spotChecks", "id", s(q, "id"));
            if (c == null) {
                String taskId = db.next("T");
                put(q, "spotCheckCode", db.next("AQ"), "createName", s(u, "userName"), "createTime", Store.now(), "taskId", taskId,
                        "procId", "P" + taskId);
            } else {
                put(q, "spotCheckCode", s(c, "spotCheckCode"));
            }
            db.save("spotChecks", c, q);
            return "保存成功";
        });
        on("trajectoryInfo/addOrEditSpotSafeRectifyAndSubmit", q -> {
            JsonObject c = db.need("spotChecks", "spotCheckCode", s(q, "spotCheckCode"));
            JsonObject r = s(q, "id").isEmpty() ? null : db.get("spotRectifies", "id", s(q, "id"));
            if (r == null) {
                put(q, "rectifyCode", db.next("ZG"), "createTime", Store.now());
            }
            db.save("spotRectifies", r, q);
            if ("1".equals(s(q, "submitStatus"))) {
                c.addProperty("status", "DFC");
            }
            return "保存成功";
        });
        on("trajectoryInfo/appCheckMyTask", q -> {
            JsonObject c = db.need("spotChecks", "spotCheckCode", s(q, "spotCheckCode"));
            put(c, "status", "1".equals(s(q, "type")) ? "YTG" : "DZG", "remark", s(q, "remark"));
            if (!s(q, "rectifyTime").isEmpty()) {
                c.addProperty("rectifyTime", s(q, "rectifyTime"));
            }
            return "1".equals(s(q, "type")) ? "已通过" : "已退回整改";
        });
    }

    private JsonObject inspections(JsonObject q, boolean open) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : db.find("inspections", "inspectUserCode", s(q, "userCode"))) {
            if (open == (i(p, "status") == 1 || i(p, "status") == 3)) {
                rows.add(p);
            }
        }
        return page(rows, i(q, "pageNum"), i(q, "rows"));
    }

    private String savePatrol(JsonObject q, boolean commit) {
        JsonObject u = user(q);
        JsonObject w = s(q, "workCode").isEmpty() ? null : db.get("patrolWorks", "workCode", s(q, "workCode"));
        boolean problem = false;
        for (JsonObject it : objs(q, "patrolWorkItemList")) {
            if (s(it, "workItemCode").isEmpty()) {
                it.addProperty("workItemCode", db.next("XJX"));
            }
            JsonObject p = db.get("patrolProjects", "projectInfoCode", s(it, "projectInfoCode"));
            put(it, "projectInfoName", s(p, "projectInfoName"), "status", !commit ? "DTJ" : d(it, "deduction") > 0 ? "DZG" : "YTG");
            problem |= d(it, "deduction") > 0;
        }
        String status = !commit ? "DTJ" : problem ? "DZG" : "DFC";
        JsonObject c = db.get("communities", "villageCode", s(q, "villageCode"));
        JsonObject area = db.get("areas", "areaCode", s(q, "areaCode"));
        put(q, "status", status, "statusName", statusName(status), "community", s(c, "community"), "cellCoverageType", s(c, "cellCoverageType"),
                "residentialDistrictCommitteeName", s(c, "residentialDistrictCommitteeName"), "regionalName", s(c, "regionalName"),
                "areaName", s(area, "areaName"), "updateCode", s(u, "userCode"), "updateName", s(u, "userName"), "updateTime", Store.now());
        if (w == null) {
            put(q, "workCode", db.next("XJ"), "createCode", s(u, "userCode"), "createName", s(u, "userName"), "createTime", Store.now());
        } else if (!"DTJ".equals(s(w, "status"))) {
            throw new StubServer.Fail("已提交的工单不能修改");
        }
        db.save("patrolWorks", w, q);
        return commit ? "提交成功" : "保存成功";
    }

    private String rectify(JsonObject q, boolean commit) {
        JsonObject w = db.need("patrolWorks", "workCode", s(q, "workCode"));
        for (JsonObject r : objs(q, "rectifyList")) {
            for (JsonObject it : objs(w, "patrolWorkItemList")) {
                if (s(it, "workItemCode").equals(s(r, "workItemCode")) && (!s(r, "description").isEmpty() || arr(r, "rectifyUrl").size() > 0)) {
                    if (commit) {
                        put(it, "status", "DFC");
                    }
                    it.add("rectifyInfo", obj("id", i(it, "id"), "rectifyCode", s(r, "rectifyCode").isEmpty() ? db.next("ZG") : s(r, "rectifyCode"),
                            "description", s(r, "description"), "rectifyRemark", s(r, "rectifyRemark"), "title", s(it, "projectInfoName"),
                            "createTime", Store.now(), "rectifyUrl", arr(r, "rectifyUrl")));
                }
            }
        }
        if (commit) {
            put(w, "status", "DFC", "statusName", statusName("DFC"));
        }
        return commit ? "整改已提交" : "整改已保存";
    }

    private String review(JsonObject q) {
        JsonObject w = db.need("patrolWorks", "workCode", s(q, "workCode"));
        boolean all = true;
        for (JsonObject it : objs(w, "patrolWorkItemList")) {
            all &= "YTG".equals(s(it, "status"));
        }
        put(w, "status", all ? "YTG" : "DZG", "statusName", statusName(all ? "YTG" : "DZG"));
        return all ? "复查通过" : "已退回整改";
    }

    private static String statusName(String status) {
        return "DTJ".equals(status) ? "待提交" : "DZG".equals(status) ? "待整改" : "DFC".equals(status) ? "待复查" : "已通过";
    }

    private static JsonArray split(String csv) {
        JsonArray a = new JsonArray();
        for (String p : csv.split(",")) {
            if (!p.trim().isEmpty()) {
                a.add(p.trim());
            }
        }
        return a;
    }
}
