/*
 * Stand-in for the app's backend (not the real server): base of the route groups, with what they share:
 * route registration, the caller's user, workflow orders and their review tasks, and stock movements.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.*;

abstract class Area {
    /** What happens to an order of a kind (action code) when its review task is approved. */
    static final Map<String, OnApprove> APPROVED = new HashMap<>();

    interface OnApprove {
        void run(Area a, JsonObject order);
    }

    static final String[] STATUS = {"", "审核中", "已通过", "已驳回", "借用中", "已关闭", "已归还"};

    final StubServer srv;
    final Store db;
    private final String prefix;

    Area(StubServer srv, String prefix) {
        this.srv = srv;
        this.db = srv.db;
        this.prefix = prefix;
        routes();
    }

    abstract void routes();

    void on(String path, StubServer.Handler h) {
        srv.routes.put(prefix + path, h);
    }

    /** The name of the code in a dictionary (menuCode), or "" for a code it has not. */
    String dictName(String menu, String code) {
        return s(db.get("dicts", "menuCode", menu, "code", code), "name");
    }

    // ---- people ----

    JsonObject user(String userCode) {
        JsonObject u = db.get("users", "userCode", userCode);
        if (u == null) {
            u = db.get("users", "identity", userCode);
        }
        if (u == null) {
            throw new StubServer.Fail("用户不存在");
        }
        return u;
    }

    JsonObject user(JsonObject q) {
        return user(s(q, "userCode"));
    }

    String userName(String userCode) {
        JsonObject u = db.get("users", "userCode", userCode);
        return u == null ? "" : s(u, "userName");
    }

    // ---- workflow: orders of every kind live in "orders" (kind = action code, code = order number) ----

    JsonObject order(String code) {
        return db.need("orders", "code", code);
    }

    /** Order as its detail screens read it: the stored row with the items and the flow history also under the other classes' keys. */
    JsonObject orderView(String code) {
        JsonObject o = order(code).deepCopy();
        o.add("flowItems", o.get("flowItemsVoList"));
        if (o.has("items")) {
            o.add("receiveOrdersItemApp", o.get("items"));
            o.add("rollbackOrdersItemAppList", o.get("items"));
        }
        o.addProperty("statusName", statusName(o));
        o.addProperty("status", statusName(o)); // the detail screens show it as sent: the word the lists show
        JsonObject t = db.get("tasks", "refCode", code);
        if (t != null) {
            put(o, "taskId", s(t, "taskId"), "procId", s(t, "procId"));
        }
        return o;
    }

    /** Stores a new order launched by the user, with a review task for the user's leader (done at once without review). */
    JsonObject launch(String kind, String codeKey, JsonObject order, JsonObject u, String title, boolean review) {
        String code = s(order, codeKey).isEmpty() ? db.next(kind) : s(order, codeKey);
        put(order, codeKey, code, "code", code, "kind", kind, "userCode", s(order, "userCode").isEmpty() ? s(u, "userCode") : s(order, "userCode"),
                "title", title, "status", review ? "1" : "2");
        db.add("orders", order);
        complete(order, u, false);
        return order;
    }

    /** Fills an order's launcher organisation, items' goods details, flow history and task (seeded orders get their past review too). */
    void complete(JsonObject o, JsonObject u, boolean seeded) {
        for (String k : new String[]{"userName", "companyCode", "companyName", "supportCode", "supportName", "deptCode", "deptName"}) {
            if (s(o, k).isEmpty()) {
                o.addProperty(k, s(u, k));
            }
        }
        put(o, "launcher", s(u, "userCode"), "createName", s(u, "userName"), "createTime", Store.now());
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            for (JsonElement it : e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : new JsonArray()) {
                JsonObject g = it.isJsonObject() ? db.get("goods", "goodsCode", s(it.getAsJsonObject(), "goodsCode")) : null;
                for (Map.Entry<String, JsonElement> ge : g == null ? new JsonObject().entrySet() : g.entrySet()) {
                    if (!it.getAsJsonObject().has(ge.getKey())) {
                        it.getAsJsonObject().add(ge.getKey(), ge.getValue());
                    }
                }
            }
        }
        o.add("flowItemsVoList", new JsonArray());
        flow(o, u, "提交申请", s(o, "remark"));
        if (seeded && !"1".equals(s(o, "status"))) {
            flow(o, user(s(u, "leader")), statusName(o), "");
        }
        String taskId = seeded ? "T" + s(o, "code") : db.next("T");
        db.add("tasks", obj("taskId", taskId, "procId", "P" + taskId, "refCode", s(o, "code"), "actionServiceCode", s(o, "kind"),
                "actionGroupCode", s(o, "kind"), "actionUrl", s(o, "kind"), "title", s(o, "title"), "launcher", s(u, "userCode"),
                "auditor", s(u, "leader"), "status", "1".equals(s(o, "status")) ? "0" : "1", "createTime", Store.now()));
        o.addProperty("taskId", taskId);
    }

    static String statusName(JsonObject o) {
        int k = i(o, "status");
        return k >= 0 && k < STATUS.length ? STATUS[k] : "";
    }

    void flow(JsonObject order, JsonObject u, String event, String remark) {
        if (!order.has("flowItemsVoList") || !order.get("flowItemsVoList").isJsonArray()) {
            order.add("flowItemsVoList", new JsonArray());
        }
        order.getAsJsonArray("flowItemsVoList").add(obj("userCode", s(u, "userCode"), "userName", s(u, "userName"),
                "eventName", event, "createTime", Store.now(), "remark", remark));
    }

    /** Approves or rejects the task: task and order status change, the flow records it, approval runs the kind's effect. */
    String decide(String taskId, String refCode, boolean pass, String remark, String userCode) {
        JsonObject t = db.get("tasks", "taskId", taskId);
        if (t == null) {
            t = db.get("tasks", "refCode", refCode, "status", "0");
        }
        if (t == null || !"0".equals(s(t, "status"))) {
            throw new StubServer.Fail("任务不存在或已处理");
        }
        JsonObject o = order(s(t, "refCode"));
        JsonObject u = user(userCode.isEmpty() ? s(t, "auditor") : userCode);
        t.addProperty("status", pass ? "1" : "2");
        put(o, "status", pass ? "2" : "3", "reviewName", s(u, "userName"), "reviewTime", Store.now());
        flow(o, u, pass ? "审核通过" : "审核拒绝", remark);
        OnApprove effect = APPROVED.get(s(o, "kind"));
        if (pass && effect != null) {
            effect.run(this, o);
        }
        return pass ? "审核通过" : "已驳回";
    }

    /** A row of the launched / to-review lists, built from the task and the current state of its order. */
    JsonObject taskRow(JsonObject t) {
        JsonObject o = db.get("orders", "code", s(t, "refCode"));
        String st = s(o, "status");
        return obj("title", s(t, "title"), "completeStatus", st, "completeStatusName", statusName(o),
                "oneKey", "单号", "oneValue", s(t, "refCode"), "twoKey", "申请人", "twoValue", userName(s(o, "launcher")),
                "threeKey", "申请时间", "threeValue", s(t, "createTime"), "fourKey", "状态", "fourValue", statusName(o),
                "fiveKey", "备注", "fiveValue", s(o, "remark"), "sixKey", "", "sixValue", "",
                "refCode", s(t, "refCode"), "taskId", s(t, "taskId"), "procId", s(t, "procId"), "actionUrl", s(t, "actionUrl"),
                "checkMyTaskUrl", "sponsor/checkMyTask", "actionServiceCode", s(t, "actionServiceCode"),
                "actionGroupCode", s(t, "actionGroupCode"));
    }

    /** Approval history of an order in the shape of SefListItem. */
    JsonArray sefList(JsonObject order) {
        JsonArray a = new JsonArray();
        for (JsonObject f : objs(order, "flowItemsVoList")) {
            a.add(obj("recCode", s(order, "code"), "userCode", s(f, "userCode"), "userName", s(f, "userName"),
                    "remark", s(f, "remark"), "status", s(f, "eventName"), "endedTime", s(f, "createTime")));
        }
        return a;
    }

    // ---- stock: rows {owner, goodsCode, qualityCode, batchNumber, num}; owner = warehouse, user or "T:<order>" (in transit) ----

    JsonObject goods(String goodsCode) {
        return db.need("goods", "goodsCode", goodsCode);
    }

    int qty(String owner, String goodsCode) {
        if (owner.isEmpty()) {
            return 0;
        }
        int n = 0;
        for (JsonObject r : db.find("stock", "owner", owner, "goodsCode", goodsCode)) {
            n += i(r, "num");
        }
        return n;
    }

    /** Moves n of a goods (and the given unique codes, else the owner's first n) from one owner to another (null = out of stock). */
    void move(String goodsCode, String from, String to, int n, List<String> macs) {
        if (n <= 0 && (macs == null || macs.isEmpty())) {
            return;
        }
        if ("".equals(from) || "".equals(to)) {
            throw new StubServer.Fail("缺少调出方或调入方");
        }
        JsonObject g = goods(goodsCode);
        boolean unique = "1".equals(s(g, "goodsBarType"));
        List<String> codes = new ArrayList<>(macs == null ? new ArrayList<String>() : macs);
        if (unique && codes.isEmpty()) {
            for (JsonObject c : db.find("ucodes", "owner", from, "goodsCode", goodsCode)) {
                if (codes.size() < n) {
                    codes.add(s(c, "mac"));
                }
            }
        }
        if (unique) {
            n = Math.max(n, codes.size());
        }
        String quality = "ZP";
        String batch = "";
        if (from != null) {
            if (qty(from, goodsCode) < n) {
                throw new StubServer.Fail("库存不足: " + s(g, "goodsName"));
            }
            int left = n;
            for (JsonObject r : db.find("stock", "owner", from, "goodsCode", goodsCode)) {
                int take = Math.min(left, i(r, "num"));
                r.addProperty("num", i(r, "num") - take);
                left -= take;
                quality = s(r, "qualityCode");
                batch = s(r, "batchNumber");
            }
        }
        if (to != null) {
            JsonObject r = db.get("stock", "owner", to, "goodsCode", goodsCode, "qualityCode", quality);
            if (r == null) {
                r = db.add("stock", obj("owner", to, "goodsCode", goodsCode, "qualityCode", quality, "batchNumber",
                        batch.isEmpty() ? db.next("B") : batch, "num", 0, "inTime", Store.now()));
            }
            r.addProperty("num", i(r, "num") + n);
        }
        for (String mac : codes) {
            JsonObject c = db.get("ucodes", "mac", mac);
            if (c == null) {
                c = db.add("ucodes", obj("mac", mac, "sn", "SN" + mac.replace(":", ""), "goodsCode", goodsCode, "qualityCode", quality));
            }
            c.addProperty("owner", to == null ? "SOLD" : to);
        }
    }

    /** The macs listed in the given arrays of objects with a "mac" key. */
    static List<String> macs(JsonObject item, String... keys) {
        List<String> l = new ArrayList<>();
        for (String k : keys) {
            for (JsonElement e : arr(item, k)) {
                if (e.isJsonObject() && !s(e.getAsJsonObject(), "mac").isEmpty()
                        && !"false".equals(s(e.getAsJsonObject(), "isSelect"))) {
                    l.add(s(e.getAsJsonObject(), "mac"));
                }
            }
        }
        return l;
    }
}
