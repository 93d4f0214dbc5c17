/*
 * Stand-in for the app's backend (not the real server): review tasks, launched/to-review lists and the order
 * details the review screens open (ApprovalApi), including borrow execution, postpone and receive updates.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stubserver.Store.*;

final class TaskArea extends Area {
    TaskArea(StubServer srv) {
        super(srv, "v1/app/");
    }

    @Override
    void routes() {
        on("audit/getAuditListAndroid", q -> tasks("auditor", q, "0"));
        on("launched/getLaunchedAndroidList", q -> tasks("launcher", q, null));
        on("sponsor/checkMyTask", q -> decide(s(q, "taskId"), s(q, "businessCode"), "1".equals(s(q, "type")), s(q, "remark"), s(q, "userCode")));
        on("guestBorrowCont/executeTaskApi", q -> decide(s(q, "taskId"), s(q, "borrowCode"), "true".equals(s(q, "agreed")), s(q, "remark"), s(q, "userCode")));
        on("guestBorrowCont/reviewPostponelById", q -> decide(s(q, "taskId"), s(q, "businessCode"), "true".equals(s(q, "agreed")), s(q, "remark"), s(q, "userCode")));

        on("sponsor/getTravelDetailsInfo", q -> {
            JsonObject o = order(s(q, "refCode"));
            JsonObject u = user(s(o, "userCode"));
            return obj("userInfo", obj("userName", s(u, "userName"), "identity", s(u, "identity"), "companyName", s(u, "companyName"),
                    "deptName", s(u, "deptName"), "dutyName", s(u, "dutyName"), "dutyGroupName", s(u, "empTypeName")),
                    "fileUrls", urls(s(o, "fileUrl")), "sefList", sefList(o), "travelItemList", arr(o, "travelItemList"),
                    "travel", obj("businessCause", s(o, "businessCause"), "duration", s(o, "duration"), "startTime", s(o, "startTime"),
                            "endedTime", s(o, "endedTime")));
        });
        on("sponsor/getLeaveDetailsInfo", q -> {
            JsonObject o = order(s(q, "refCode"));
            // the detail shows the type by name (it compares names) and the validity as it comes: both in words
            JsonObject info = merge(o, obj("leaveType", s(o, "leaveName"),
                    "crossYear", dictName("KNYX", s(o, "crossYear"))));
            return obj("employeeLeaveInfoApp", info, "sefList", sefList(o), "fileUrls", urls(s(o, "fileUrl")));
        });
        on("sponsor/getCityDispatchDetailsInfo", q -> dispatch(s(q, "refCode"), "employeeCityDispatchInfo"));
        on("sponsor/getProvDispatchDetailsInfo", q -> dispatch(s(q, "refCode"), "employeeProvDispatchInfo"));

        String[][] details = {{"matterAudit/getGuestClientRollbackOrdersInfo", "guestRollbackCode"},
                {"matterLaunched/getGuestClientRollbackOrdersInfo", "guestRollbackCode"}, {"matterAudit/getGuestInventoryCodeAuditInfo", "proandlossCode"},
                {"matterAudit/getAllotAuditInfo", "allotCode"}, {"matterLaunched/getAllotInfo", "allotCode"}, {"matterAudit/getGuestReceiveAuditInfo", "receiveCode"},
                {"matterLaunched/getReceiveInfo", "refCode"}, {"matterAudit/getGuestRollbackAuditInfo", "rollbackCode"},
                {"matterLaunched/getGuestRollbackInfo", "rollbackCode"}, {"matterAudit/getCheckOrdersAuditInfo", "recLossCode"},
                {"matterLaunched/getAppGuestSalesOutInfo", "outCode"}, {"matterLaunched/getGuestCheckInfo", "checkCode"},
                {"guestBorrowCont/getGuestBorrowOrdersPostponeByPostponeCode", "PostponeCode"}};
        for (String[] d : details) {
            on(d[0], q -> orderView(s(q, d[1])));
        }

        // the borrow detail's button by useType: DSH (pending) the borrower cancels it, QRQS (approved) confirms it, YQSQ (in use) asks an extension
        on("guestBorrowCont/getGuestBorrowOrdersByBorrowCode", q -> merge(orderView(s(q, "borrowCode")),
                obj("useType", new String[]{"", "DSH", "QRQS", "", "YQSQ", "", ""}[i(order(s(q, "borrowCode")), "status")])));

        // borrow: approved -> borrower signs for the tool (JYQS) or confirms it in its detail -> in use (4) -> closed by the borrower = returned,
        // the lender signs for it back (GHQS) -> returned (6); a pending borrow closed is just closed (5)
        on("guestBorrowCont/sureBorrowById", q -> borrowOut(order(s(q, "borrowCode")), user(q)));
        on("guestBorrowCont/sureRollbackById", q -> {
            JsonObject o = order(s(q, "borrowCode"));
            if (!"0".equals(s(o, "signStatus")) || !s(o, "signUser").equals(s(q, "userCode"))) {
                throw new StubServer.Fail("该单据无需您签收");
            }
            if ("JYQS".equals(s(o, "signAction"))) {
                return borrowOut(o, user(q));
            }
            for (JsonObject it : objs(o, "items")) {
                move(s(it, "goodsCode"), s(o, "userCode"), s(it, "outUserCode"), Math.max(1, i(it, "goodsNumber")), macList(it));
            }
            put(o, "status", "6", "signStatus", "1");
            flow(o, user(q), "确认归还", "");
            return "归还成功";
        });
        on("guestBorrowCont/postponeAdd", q -> {
            JsonObject b = order(s(q, "businessCode"));
            JsonObject p = obj("borrowCode", s(b, "code"), "cause", s(q, "cause"), "remark", s(q, "cause"),
                    "startTime", s(b, "returnTime"), "endedTime", s(q, "endedTime").isEmpty() ? s(b, "returnTime") : s(q, "endedTime"));
            JsonObject t = db.need("tasks", "taskId", s(q, "taskId"), "status", "0");
            launch("GQJYQ", "postponeCode", p, user(q), "工器具延期申请", true);
            t.addProperty("status", "1");
            return s(p, "postponeCode");
        });
        on("guestBorrowCont/closeById", q -> {
            JsonObject o = order(s(q, "borrowCode"));
            boolean inUse = "4".equals(s(o, "status"));
            if (inUse) {
                put(o, "signUser", s(objs(o, "items").get(0), "outUserCode"), "signStatus", "0", "signAction", "GHQS");
            } else {
                o.addProperty("status", "5");
            }
            flow(o, user(q), inUse ? "归还" : "关闭", "");
            closeTasks(o);
            return inUse ? "已提交归还" : "已关闭";
        });
        on("receive/updateReceiveStatus", q -> {
            JsonObject o = order(s(q, "receiverCode")); // the launcher recalls the request: closed, its review task too
            o.addProperty("status", "5");
            flow(o, user(s(o, "userCode")), "撤回", "");
            closeTasks(o);
            return "操作成功";
        });
        on("receive/updateReceiveIsAgent", q -> {
            JsonObject o = order(s(q, "receiveCode"));
            o.addProperty("isAgent", s(q, "isAgent"));
            return "操作成功";
        });
        on("receive/updateReceiveItemApprovalNumber", q -> {
            for (JsonObject o : db.find("orders", "kind", "GRLL")) {
                for (JsonObject it : objs(o, "items")) {
                    if (s(it, "id").equals(s(q, "itemId"))) {
                        it.addProperty("approvalNumber", s(q, "approvalNumber"));
                        return "操作成功";
                    }
                }
            }
            throw new StubServer.Fail("明细不存在");
        });

        completeSeed();
        APPROVED.put("GQJJY", (a, o) -> {
            put(o, "signUser", s(o, "userCode"), "signStatus", "0", "signAction", "JYQS");
            borrowerTask(o); // to confirm the borrow from its detail
        });
        APPROVED.put("GQJYQ", (a, p) -> {
            JsonObject b = a.order(s(p, "borrowCode"));
            b.addProperty("returnTime", s(p, "endedTime"));
        });
    }

    private String borrowOut(JsonObject o, JsonObject u) {
        if (!"2".equals(s(o, "status"))) {
            throw new StubServer.Fail("借用单未审核通过");
        }
        for (JsonObject it : objs(o, "items")) {
            move(s(it, "goodsCode"), s(it, "outUserCode"), s(o, "userCode"), Math.max(1, i(it, "goodsNumber")), macList(it));
        }
        put(o, "status", "4", "signStatus", "1");
        flow(o, u, "确认借用", "");
        closeTasks(o);
        borrowerTask(o);
        return "借用成功";
    }

    /**
     * A task of the borrower on the order, whose detail confirms an approved borrow (useType QRQS) or asks an extension of a tool in
     * use (YQSQ); no launcher, so the launched list has the order once.
     */
    private void borrowerTask(JsonObject o) {
        String taskId = db.next("T");
        db.add("tasks", obj("taskId", taskId, "procId", "P" + taskId, "refCode", s(o, "code"), "actionServiceCode", "GQJJY",
                "actionGroupCode", "GQJJY", "actionUrl", "GQJJY", "title", s(o, "title"), "launcher", "",
                "auditor", s(o, "userCode"), "status", "0", "createTime", Store.now()));
    }

    private void closeTasks(JsonObject o) {
        for (JsonObject t : db.find("tasks", "refCode", s(o, "code"), "status", "0")) {
            t.addProperty("status", "2");
        }
    }

    private void completeSeed() {
        for (JsonObject o : db.all("orders")) {
            complete(o, user(s(o, "userCode")), true);
            if ("GQJJY".equals(s(o, "kind")) && "4".equals(s(o, "status")) && !"0".equals(s(o, "signStatus"))) {
                borrowerTask(o);
            }
        }
    }

    private JsonObject tasks(String role, JsonObject q, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : db.find("tasks", role, s(q, "userCode"), "status", status, "actionGroupCode", s(q, "actionGroupCode"))) {
            rows.add(taskRow(t));
        }
        Collections.reverse(rows);
        return page(rows, i(q, "page"), i(q, "rows"));
    }

    private JsonObject dispatch(String code, String key) {
        JsonObject o = order(code);
        return obj(key, o, "types", s(o, "typeCode"), "typeNames", s(o, "typeNames"), "causes", s(o, "reasonCode"),
                "causeNames", s(o, "causeNames"), "sefList", sefList(o), "fileUrls", urls(s(o, "fileUrl")));
    }

    /** The comma-joined uploaded paths as the addresses the server serves them at (the review photos load them whole). */
    private String urls(String paths) {
        List<String> l = new ArrayList<>();
        for (String p : paths.split(",")) {
            l.add(srv.fileUrl(p));
        }
        return String.join(",", l);
    }

    static List<String> macList(JsonObject item) {
        List<String> l = macs(item, "goodsUniqueCodeAppList", "rows", "uniqueCodeList");
        if (!s(item, "mac").isEmpty()) {
            l.add(s(item, "mac"));
        }
        return l;
    }
}
