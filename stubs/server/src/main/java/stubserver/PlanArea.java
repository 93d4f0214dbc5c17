/*
 * Stand-in for the app's backend (not the real server): area work plans with take-over, completion and replies,
 * and the case library (WorkPlanApi). Plan status as the app reads it: 1 waiting to be taken over, 4 in hand (reply), 3 undone, 2 completed.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.*;

final class PlanArea extends Area {
    private static final int PAGE = 10;

    PlanArea(StubServer srv) {
        super(srv, "v1/app/");
    }

    @Override
    void routes() {
        on("areaWorkPlan/queryAreaWorkPlanList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : db.find("workPlans", "userCode", s(q, "userCode"))) {
                if ("2".equals(s(p, "workPlanDetailStatus")) == (i(q, "workPlanStatus") == 2)) {
                    rows.add(p);
                }
            }
            return obj("plans", page(rows, i(q, "pageNum"), PAGE).get("rows"));
        });
        on("areaWorkPlan/queryWorkPlanInfo", q -> {
            JsonObject p = plan(s(q, "workPlanId"));
            return obj("workPlanInfo", obj("workPlanId", s(p, "workPlanId"), "workPlanDetailId", s(p, "planCode"), "planCode", s(p, "planCode"),
                    "planName", s(p, "planName"), "planTypeName", s(p, "planTypeName"), "planContent", s(p, "planContent"),
                    "endTime", s(p, "endTime"), "files", files(s(p, "fileName"), s(p, "filePath")),
                    "replyCount", db.find("workReplies", "planCode", s(p, "planCode")).size()));
        });
        on("areaWorkPlan/takeOverAreaWorkPlan", q -> {
            JsonObject p = plan(s(q, "workPlanDetailId"));
            if (!"1".equals(s(p, "workPlanDetailStatus"))) {
                throw new StubServer.Fail("该计划已接收");
            }
            p.addProperty("workPlanDetailStatus", "4");
            return true;
        });
        on("areaWorkPlan/completeWorkPlan", q -> {
            JsonObject p = plan(or(q, "planCode", "workPlanDetailId"));
            if (!"4".equals(s(p, "workPlanDetailStatus"))) {
                throw new StubServer.Fail("请先接收该计划");
            }
            put(p, "workPlanDetailStatus", "2", "completionTime", Store.now());
            return true;
        });
        on("areaWorkPlan/addWorkPlanReply", q -> {
            plan(s(q, "planCode"));
            if (s(q, "title").isEmpty()) {
                throw new StubServer.Fail("回复内容不能为空");
            }
            db.add("workReplies", merge(q, obj("replyId", db.next("HF"), "createTime", Store.now())));
            return true;
        });
        on("areaWorkPlan/queryWorkPlanReplyList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : db.find("workReplies", "planCode", s(q, "planCode"))) {
                rows.add(obj("replyId", s(r, "replyId"), "planCode", s(r, "planCode"), "title", s(r, "title"),
                        "createTime", s(r, "createTime"), "files", files(s(r, "fileName"), s(r, "filePath"))));
            }
            return obj("plans", page(rows, i(q, "pageNum"), PAGE).get("rows"));
        });
        on("caseBase/queryCaseBaseList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.find("cases", "parentId", s(q, "caseBaseId").isEmpty() ? "0" : s(q, "caseBaseId"))) {
                rows.add(merge(c, obj("filePath", srv.fileUrl(s(c, "file")))));
            }
            return obj("plans", page(rows, i(q, "pageNum"), PAGE).get("rows"));
        });
    }

    private JsonObject plan(String code) {
        JsonObject p = db.get("workPlans", "planCode", code);
        return p != null ? p : db.need("workPlans", "workPlanId", code);
    }

    /** FileResource rows from comma-joined names and stored file references. */
    private JsonArray files(String names, String paths) {
        JsonArray a = new JsonArray();
        String[] n = names.split(",");
        String[] p = paths.split(",");
        for (int k = 0; k < p.length; k++) {
            if (!p[k].isEmpty()) {
                String url = srv.fileUrl(p[k]);
                a.add(obj("fileName", k < n.length ? n[k] : p[k], "downloadFilePath", url, "showFilePath", url));
            }
        }
        return a;
    }
}
