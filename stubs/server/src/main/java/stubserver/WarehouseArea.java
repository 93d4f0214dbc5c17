/*
 * Stand-in for the app's backend (not the real server): warehouses, goods, stock and unique codes, and the
 * material orders that move them (WarehouseApi, WaitReceiptApi): allot, receive, rollback, client rollback,
 * sales out, borrow, stock checks, in-storage, out-storage, signing for and distributing.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.*;

final class WarehouseArea extends Area {
    WarehouseArea(StubServer srv) {
        super(srv, "v1/app/");
    }

    @Override
    void routes() {
        // ---- master data ----
        on("matterSystem/getWarehouseList", q -> list(warehouses(q)));
        on("matterSystem/getWarehouseAppBinaryTreeList", q -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject w : warehouses(q)) {
                JsonObject g = groups.get(s(w, "warehouseType"));
                if (g == null) {
                    g = obj("warehouseType", s(w, "warehouseType"), "warehouseTypeName", s(w, "warehouseTypeName"), "warehouseAppList", new JsonArray());
                    groups.put(s(w, "warehouseType"), g);
                }
                JsonObject c = w.deepCopy();
                c.addProperty("canRepertory", qty(s(w, "warehouseCode"), s(q, "goodsCode")));
                g.getAsJsonArray("warehouseAppList").add(c);
            }
            return list(new ArrayList<>(groups.values()));
        });
        String[][] dictionaries = {{"matterSystem/getBasicGoodsGenreCodeList", "genres"}, {"matterSystem/getBasicGoodsQualityList", "qualities"},
                {"stockCheck/getWarehouseCheckGenre", "checkGenres"}, {"stockCheck/getWarehouseCheckType", "checkTypes"},
                {"rollback/getAllRollBackType", "rollbackTypes"}, {"clientRollback/getAllClientRollbackType", "clientRollbackTypes"},
                {"clientRollback/getAllClientRollbackSourceCode", "clientRollbackSources"}, {"guestSalesOut/getGuestSalesOutOrdersType", "salesOutTypes"}};
        for (String[] d : dictionaries) {
            on(d[0], q -> list(db.all(d[1])));
        }
        on("inStorage/getGoodsList", q -> list(pick(db.all("goods"), g -> like(g, "goodsName", s(q, "goodsName")),
                g -> merge(g, obj("id", s(g, "goodsCode"), "canRepertory", 0, "inputNum", 0))))); // the picker ticks a row by its id
        on("allot/getAllotUserByMap", q -> {
            JsonObject me = user(q);
            return list(pick(db.find("users", "supportCode", s(q, "supportCode")),
                    u -> !s(u, "userCode").equals(s(me, "userCode")) && like(u, "userName", s(q, "userName")),
                    u -> obj("userCode", s(u, "userCode"), "userName", s(u, "userName"), "phone", s(u, "phone"),
                            "companyCode", s(u, "companyCode"), "companyName", s(u, "companyName"), "supportCode", s(u, "supportCode"),
                            "supportName", s(u, "supportName"), "gridCode", s(u, "gridding"), "theGrid", s(u, "gridding").equals(s(me, "gridding")))));
        });

        // ---- stock views ----
        on("stock/getWarehouseStockList", q -> list(pick(holdings(codes(warehouses(q), "warehouseCode"), q, false), h -> true,
                h -> merge(h, obj("basicGoodsUniqueCodeAppList", "")))));
        on("stock/getWarehouseStock", q -> one(holdings(codes(warehouses(q), "warehouseCode"), q, false)));
        for (String path : new String[]{"stock/getGuestStockList", "guestStockCont/getCheckStockGoodsList", "guestStockCont/getAllStockListByUser",
                "clientRollback/getAllStockListByUser", "guestSalesOut/getGuestStock"}) {
            on(path, q -> list(holdings(one(s(q, "userCode")), q, false)));
        }
        on("stock/getGuestStock", q -> one(holdings(one(s(q, "userCode")), q, false)));
        on("stock/getGridStockList", q -> list(grid(q)));
        on("stock/getGridStock", q -> one(grid(q)));
        on("stockCheck/getGoodsStockBatchList", q -> list(holdings(one(s(q, "warehouseCode")), q, true)));
        // what a customer may bring back: the market goods (SCJY) on sale, whoever holds them
        on("clientRollback/getGoodsListBySCJY", q -> list(pick(db.find("goods", "goodsGenreCode", "SCJY"), g -> like(g, "goodsName", s(q, "goodsName")),
                g -> merge(g, obj("id", s(g, "goodsCode"), "canRepertory", qty(s(q, "userCode"), s(g, "goodsCode")), "inputNum", 0)))));
        on("receive/getReceiveGoodsList", q -> list(holdings(stores(s(q, "supportCode")), q, false)));
        on("receive/getReceiveGoodsByScavenging", q -> {
            JsonObject g = db.get("goods", "goodsBarCode", s(q, "goodsCode"));
            g = g != null ? g : db.need("goods", "goodsCode", s(q, "goodsCode"));
            JsonObject f = obj("goodsCode", s(g, "goodsCode"));
            return list(holdings(stores(s(q, "supportCode")), f, false));
        });
        on("guestBorrowCont/getBorrowGoodsList", q -> {
            List<String> others = new ArrayList<>();
            for (JsonObject u : db.find("users", "supportCode", s(q, "supportCode"))) {
                if (!s(u, "userCode").equals(s(q, "userCode"))) {
                    others.add(s(u, "userCode"));
                }
            }
            JsonObject f = merge(q, obj("goodsGenreCode", "GQJ"));
            f.remove("userCode");
            if (!s(q, "goodsCode").isEmpty() && db.get("ucodes", "mac", s(q, "goodsCode")) != null) {
                JsonObject c = db.get("ucodes", "mac", s(q, "goodsCode"));
                f.addProperty("goodsCode", s(c, "goodsCode"));
            }
            // each line is one stock row of one holder: its id tells the tool
            return list(map(holdings(others, f, false), v -> merge(v, obj("uniqueId", s(v, "id")))));
        });
        for (String path : new String[]{"guestStockCont/getMacStockListByMap", "matterSystem/getGuestStockUniqueCodeListByMap"}) {
            on(path, q -> { // the user's codes, and those shipped to the user's grid that wait there to be distributed (owner "T:<order>")
                List<JsonObject> l = ucodes(s(q, "userCode"), s(q, "goodsCode"));
                for (JsonObject o : db.find("orders", "gridding", s(user(q), "gridding"), "distStatus", "0")) {
                    l.addAll(ucodes("T:" + s(o, "code"), s(q, "goodsCode")));
                }
                return list(l);
            });
        }
        on("guestStockCont/getGoodsMessageList", q -> scan(s(q, "code"), s(q, "userCode")));
        on("clientRollback/getGoodsMessageList", q -> scan(s(q, "code"), null));
        on("outStorage/scanCodeOutWarehouse", q -> {
            JsonObject c = db.get("ucodes", "mac", s(q, "code"));
            c = c != null ? c : db.get("ucodes", "sn", s(q, "code"));
            if (c == null || db.get("warehouses", "warehouseCode", s(c, "owner")) == null) {
                throw new StubServer.Fail("未找到该串码的库存");
            }
            JsonObject st = db.get("stock", "owner", s(c, "owner"), "goodsCode", s(c, "goodsCode"));
            JsonObject v = line(st);
            v.add("basicGoodsUniqueCodeAppList", new JsonArray()); // the app adds the scanned code (uniqueCode) to the list itself
            put(v, "uniqueCode", s(c, "mac"), "macId", s(c, "id"), "realNumber", 1);
            return v;
        });
        on("outStorage/getWarehouseStockList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : holdings(one(s(q, "warehouseCode")), q, true)) {
                if (!"1".equals(s(h, "goodsBarType"))) {
                    rows.add(h);
                }
                for (JsonObject c : "1".equals(s(h, "goodsBarType")) ? ucodes(s(h, "warehouseCode"), s(h, "goodsCode")) : new ArrayList<JsonObject>()) {
                    rows.add(merge(h, obj("uniqueCode", s(c, "mac"), "macId", s(c, "id"), "realNumber", 1, "canRepertory", 1, "basicGoodsUniqueCodeAppList", new JsonArray())));
                }
            }
            return list(rows);
        });

        // ---- orders launched here ----
        on("allot/saveAllotOrders", q -> {
            JsonObject u = user(s(q, "callOutCode"));
            for (JsonObject it : objs(q, "items")) {
                it.add("goodsUniqueCodeAppList", arr(it, "rows"));
            }
            q.add("allotOrdersItemAppList", q.get("items"));
            counts(q, arr(q, "items"), "allotNumber");
            launch("GRDB", "allotCode", q, u, "个人调拨申请", true);
            return true;
        });
        on("receive/saveReceive", q -> {
            String code = db.next("GRLL");
            for (JsonObject it : objs(q, "items")) {
                it.add("approvalNumber", it.get("receiveNumber"));
                put(it, "id", db.next("RI"), "receiveCode", code);
            }
            q.addProperty("receiveCode", code);
            counts(q, arr(q, "items"), "receiveNumber");
            return s(launch("GRLL", "receiveCode", q, user(q), "个人领料申请", true), "code");
        });
        on("rollback/saveRollbackOrders", q -> {
            for (JsonObject it : objs(q, "items")) {
                it.add("basicGoodsUniqueCodeAppList", arr(it, "rows"));
            }
            counts(q, arr(q, "items"), "rollbackNumber");
            q.addProperty("totalRollbackNumber", s(q, "number"));
            launch("GRTL", "rollbackCode", q, user(q), "个人退料申请", true);
            return true;
        });
        on("clientRollback/insertGuestClientRollback", q -> {
            counts(q, arr(q, "guestClientRollbackOrdersItemAppList"), "rollbackNumber");
            return s(launch("GRKHTH", "guestRollbackCode", q, user(q), "个人客户退货申请", true), "code");
        });
        on("guestBorrowCont/borrowOrdersAdd", q -> {
            JsonObject u = user(or(q, "createUserCode", "userCode"));
            for (JsonObject it : objs(q, "items")) {
                it.addProperty("goodsNumber", s(it, "goodsNumber").isEmpty() ? "1" : s(it, "goodsNumber"));
                if (qty(s(it, "outUserCode"), s(it, "goodsCode")) < 1) {
                    throw new StubServer.Fail("借出人无此物品库存");
                }
            }
            counts(q, arr(q, "items"), "goodsNumber");
            q.addProperty("borrowSumNumber", s(q, "number"));
            return s(launch("GQJJY", "borrowCode", q, u, "工器具借用申请", true), "code");
        });
        on("guestSalesOut/saveGuestSalesOutOrders", q -> {
            JsonObject u = user(or(q, "consignerCode", "userCode"));
            for (JsonObject it : objs(q, "guestOutOrdersItemList")) {
                int n = i(it, "realNumber") > 0 ? i(it, "realNumber") : i(it, "planNumber");
                move(s(it, "goodsCode"), s(u, "userCode"), null, n, macs(it, "uniqueItems"));
            }
            q.add("guestOutOrdersItemAppList", q.get("guestOutOrdersItemList"));
            q.addProperty("outTime", Store.now());
            return s(launch("GRXXCK", "outCode", q, u, "营销出库", false), "code");
        });
        on("stockCheck/saveWarehouseStockCheckOrders", q -> {
            for (JsonObject it : objs(q, "checkOrdersItemAppList")) {
                int have = qty(s(q, "warehouseCode"), s(it, "goodsCode"));
                put(it, "sumRepertory", have, "proandlossNumber", i(it, "checkNumber") - have);
            }
            JsonObject o = launch("CKSYD", "checkCode", q, user(q), "仓库盘点损益单", true);
            put(o, "recLossCode", s(o, "code"), "proandlossCode", s(o, "code"));
            return s(o, "code");
        });
        on("stockCheck/saveGuestStockCheckOrders", q -> {
            for (JsonObject it : objs(q, "guestInventoryOrdersItemAppList")) {
                int have = qty(s(q, "userCode"), s(it, "goodsCode"));
                put(it, "sumRepertory", have, "differenceNum", i(it, "checkNumber") - have);
            }
            JsonObject o = launch("GRSYD", "proandlossCode", q, user(q), "个人盘点损益单", true);
            o.addProperty("inventoryCode", s(o, "code"));
            return s(o, "code");
        });
        on("guestCheckCont/submitCheckOrder", q -> {
            JsonObject u = user(q);
            JsonArray items = list(map(objs(q, "itemVoList"), it -> obj("goodsCode", s(it, "goodsCode"), "checkNumber", i(it, "checkNumber"),
                    "stockNumber", qty(s(u, "userCode"), s(it, "goodsCode")), "basicGoodsUniqueCodeList", arr(it, "itemUniqueCodeList"))));
            JsonObject o = obj("companyCode", s(u, "companyCode"), "supportCode", s(u, "supportCode"), "supportName", s(u, "supportName"),
                    "gridCode", s(u, "gridding"), "guestCheckOrdersItemList", items, "startTime", Store.now(), "endedTime", Store.now());
            counts(o, items, "checkNumber");
            launch("GRYLPD", "checkCode", o, u, "个人盘点", true);
            return "提交成功";
        });

        // ---- in-storage ----
        // rows: source type CLSRK (unique-code registration), TLRK (material returned), THRK (customer returned);
        // state in "type": DRK waiting, YRK stored, YGB closed. InStorageListReq keys are read under either naming.
        on("inStorage/getInStorageList", q -> {
            String source = or(q, "type", "goodsCode");
            String state = or(q, "status", "startDate");
            String search = or(q, "goodsName", "endDate");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : db.all("inItems")) {
                rows.add(merge(goods(s(r, "goodsCode")), r));
            }
            for (JsonObject o : db.all("orders")) {
                if (!s(o, "inStatus").isEmpty()) {
                    List<JsonObject> its = objs(o, "items").isEmpty() ? objs(o, "guestClientRollbackOrdersItemAppList") : objs(o, "items");
                    JsonObject first = its.isEmpty() ? new JsonObject() : its.get(0);
                    rows.add(merge(first, obj("id", s(o, "id"), "inCode", s(o, "code"), "taskId", s(o, "taskId"), "sourceType", s(o, "inType"),
                            "type", s(o, "inStatus"), "status", inStatusName(s(o, "inStatus")), "number", i(o, "number"), "createTime", s(o, "createTime"))));
                }
            }
            return page(pick(rows, r -> (source.isEmpty() || source.equals(s(r, "sourceType"))) && (state.isEmpty() || state.equals(s(r, "type")))
                    && (like(r, "goodsName", search) || like(r, "inCode", search))), Math.max(i(q, "page"), i(q, "pageNumber")),
                    Math.max(i(q, "rows"), i(q, "pageSize")));
        });
        on("inStorage/getInStorageOrdersInfoTLRK", q -> orderView(s(q, "inCode")));
        on("inStorage/getGuestClientRollbackOrdersInfo", q -> orderView(s(q, "guestRollbackCode")));
        on("inStorage/saveInStorageByTHRK", q -> {
            JsonObject o = pendingIn(s(q, "rollbackCode"));
            for (JsonObject it : objs(q, "rollbackOrdersItemAppList")) {
                move(s(it, "goodsCode"), s(o, "userCode"), s(it, "warehouseCode"), i(it, "rollbackNumber"), macs(it, "basicGoodsUniqueCodeAppList"));
            }
            return doneIn(o, q);
        });
        on("inStorage/saveInStorageByGRKHTH", q -> {
            JsonObject o = pendingIn(s(q, "guestRollbackCode"));
            for (JsonObject it : objs(q, "guestClientRollbackOrdersItemAppList")) {
                int n = i(it, "realNumber") > 0 ? i(it, "realNumber") : i(it, "rollbackNumber");
                move(s(it, "goodsCode"), null, s(it, "warehouseCode"), n, macs(it, "basicGoodsUniqueCodeAppList"));
            }
            return doneIn(o, q);
        });
        on("inStorage/saveInStorageByInsert", q -> {
            JsonObject u = user(q);
            for (JsonObject it : objs(q, "rows")) {
                int typed = 0; // goods without codes: the quantities typed on the record's rows
                for (JsonObject r : objs(it, "rows")) {
                    typed += i(r, "inLibNumber");
                }
                int n = i(it, "inputNum") > 0 ? i(it, "inputNum") : Math.max(Math.max(i(it, "number"), i(it, "realNumber")), typed);
                move(s(it, "goodsCode"), null, s(q, "warehouseCode"), n, macs(it, "uniqueCodeList", "basicGoodsUniqueCodeAppList", "rows"));
            }
            put(q, "inStatus", "YRK", "inType", "ZFXC");
            launch("ZFXC", "inCode", q, u, "补录入库", false);
            return "入库成功";
        });
        on("inStorage/saveInStorageByCLSRK", q -> {
            for (JsonObject b : objs(q, "uniqueCLSRKAppList")) {
                JsonObject r = db.need("inItems", "id", s(b, "idArr"));
                List<String> m = macs(b, "uniqueCodeList");
                if (m.size() != i(r, "number")) {
                    throw new StubServer.Fail("串码数量与入库数量不一致");
                }
                move(s(r, "goodsCode"), null, s(r, "warehouseCode"), m.size(), m);
                r.addProperty("type", "YRK");
            }
            return "入库成功";
        });
        on("inStorage/saveReviewFailingById", q -> {
            JsonObject r = db.need("inItems", "id", s(q, "id"));
            put(r, "type", "YGB", "remark", s(q, "remark"));
            return "已驳回";
        });

        // ---- out-storage: approved receive orders of a pick type (GRLL, ZDLY) waiting to be shipped (DCKFH) or shipped (DSH) ----
        on("outStorage/getOutStorageListByMap", q -> page(pick(db.find("orders", "supportCode", s(q, "supportCode"), "outType", s(q, "type"),
                "outStatus", s(q, "status")), o -> !s(o, "outStatus").isEmpty(), this::outView), i(q, "page"), i(q, "rows")));
        on("outStorage/getShippedOutInfo", q -> outView(order(s(q, "receiveCode"))));
        on("outStorage/saveReceiveShippedOut", q -> {
            List<JsonObject> lines = objs(q, "shippedOutItemAppList");
            JsonObject o = order(or(lines.isEmpty() ? q : merge(q, obj("refCode", s(lines.get(0), "refCode"))), "receiveCode", "refCode"));
            if (!"DCKFH".equals(s(o, "outStatus"))) {
                throw new StubServer.Fail("该单据已出库");
            }
            List<String> shipped = new ArrayList<>();
            for (JsonObject it : objs(q, "shippedOutItemAppList")) {
                for (JsonObject b : objs(it, "shippedOutItemQualityAppList")) {
                    shipped.addAll(macs(b, "basicGoodsUniqueCodeAppList"));
                }
            }
            if (new HashSet<>(shipped).size() < shipped.size()) {
                throw new StubServer.Fail("串码重复");
            }
            for (JsonObject it : objs(q, "shippedOutItemAppList")) {
                for (JsonObject b : objs(it, "shippedOutItemQualityAppList")) {
                    String goodsCode = s(b, "goodsCode").isEmpty() ? s(it, "goodsCode") : s(b, "goodsCode");
                    move(goodsCode, s(b, "warehouseCode"), "T:" + s(o, "code"), i(b, "realNumber"), macs(b, "basicGoodsUniqueCodeAppList"));
                }
            }
            o.add("shipped", q.get("shippedOutItemAppList"));
            o.addProperty("outStatus", "DSH");
            if ("ZDLL".equals(s(o, "kind"))) {
                o.addProperty("distStatus", "0");
            } else {
                put(o, "signUser", s(o, "userCode"), "signStatus", "0");
            }
            flow(o, user(q), "出库", "");
            return "出库成功";
        });

        // ---- signing for (wait receipts) and distributing ----
        on("waitReceipts/waitReceiptsList", q -> page(map(db.find("orders", "signUser", s(q, "userCode"),
                "signStatus", String.valueOf(i(q, "status"))), this::waitRow), i(q, "page"), i(q, "rows")));
        on("waitReceipts/getGuestInOrdersInfo", q -> {
            JsonObject o = orderView(s(q, "inCode"));
            put(o, "inCode", s(o, "code"), "inTypeName", "领料入库", "receiveTime", s(o, "signTime"));
            o.add("guestInOrdersItemAppList", list(pick(db.find("stock", "owner", "T:" + s(o, "code")), st -> i(st, "num") > 0, this::line)));
            return o;
        });
        on("waitReceipts/receiveReceipted", q -> {
            JsonObject o = signing(q);
            for (JsonObject st : db.find("stock", "owner", "T:" + s(o, "code"))) {
                move(s(st, "goodsCode"), s(st, "owner"), s(o, "signUser"), i(st, "num"), null);
            }
            return signed(o, q);
        });
        on("waitReceipts/getAllotInfo", q -> orderView(s(q, "allotCode")));
        on("waitReceipts/allotReceipted", q -> {
            JsonObject o = signing(q);
            for (JsonObject it : objs(o, "allotOrdersItemAppList")) {
                move(s(it, "goodsCode"), s(o, "callOutCode"), s(o, "callInCode"), i(it, "allotNumber"), TaskArea.macList(it));
            }
            return signed(o, q);
        });
        on("waitDistributing/waitDistributingList", q -> page(pick(db.find("orders", "gridding", s(q, "gridCode"),
                "distStatus", String.valueOf(i(q, "status"))), o -> !s(o, "distStatus").isEmpty(), this::waitRow), i(q, "page"), i(q, "rows")));
        on("waitDistributing/getWaitDistributingInfo", q -> orderView(s(q, "receiveCode")));
        on("waitDistributing/submitDistributing", q -> {
            JsonObject o = order(s(q, "receiveCode"));
            if (!"0".equals(s(o, "distStatus"))) {
                throw new StubServer.Fail("该单据已分配");
            }
            for (JsonObject it : objs(q, "receiveOrdersItemApp")) {
                int n = i(it, "distributingNumber") > 0 ? i(it, "distributingNumber") : i(it, "approvalNumber");
                move(s(it, "goodsCode"), "T:" + s(o, "code"), s(o, "userCode"), n, macs(it, "goodsUniqueCodeAppList"));
            }
            put(o, "distStatus", "1", "distributingCode", s(q, "distributingCode"));
            flow(o, user(s(o, "userCode")), "分配", "");
            return "分配成功";
        });
        // ---- what approval of each material order does ----
        APPROVED.put("GRDB", (a, o) -> {
            put(o, "signUser", s(o, "callInCode"), "signStatus", "0");
        });
        APPROVED.put("GRLL", (a, o) -> put(o, "outStatus", "DCKFH", "outType", "GRLL"));
        APPROVED.put("ZDLL", (a, o) -> put(o, "outStatus", "DCKFH", "outType", "ZDLY"));
        APPROVED.put("GRTL", (a, o) -> put(o, "inStatus", "DRK", "inType", "TLRK"));
        APPROVED.put("GRKHTH", (a, o) -> put(o, "inStatus", "DRK", "inType", "THRK"));
        APPROVED.put("CKSYD", (a, o) -> {
            for (JsonObject it : objs(o, "checkOrdersItemAppList")) {
                adjust(s(o, "warehouseCode"), s(it, "goodsCode"), i(it, "checkNumber"));
            }
        });
        APPROVED.put("GRSYD", (a, o) -> {
            for (JsonObject it : objs(o, "guestInventoryOrdersItemAppList")) {
                adjust(s(o, "userCode"), s(it, "goodsCode"), i(it, "checkNumber"));
            }
        });
    }

    private List<JsonObject> warehouses(JsonObject q) {
        return db.find("warehouses", "companyCode", s(q, "companyCode"), "supportCode", s(q, "supportCode"), "warehouseCode", s(q, "warehouseCode"));
    }

    private List<String> stores(String supportCode) {
        return codes(db.find("warehouses", "supportCode", supportCode), "warehouseCode");
    }

    private static List<String> codes(List<JsonObject> rows, String key) {
        List<String> l = new ArrayList<>();
        for (JsonObject r : rows) {
            l.add(s(r, key));
        }
        return l;
    }

    private static List<String> one(String code) {
        return Collections.singletonList(code);
    }

    private static JsonObject one(List<JsonObject> l) {
        if (l.isEmpty()) {
            throw new StubServer.Fail("暂无库存");
        }
        return l.get(0);
    }

    /** Stock of the owners as list rows carrying the keys of every stock item class, one per owner and goods (or per batch). */
    private List<JsonObject> holdings(List<String> owners, JsonObject f, boolean perBatch) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject st : db.all("stock")) {
            JsonObject g = db.get("goods", "goodsCode", s(st, "goodsCode"));
            if (!owners.contains(s(st, "owner")) || i(st, "num") <= 0 || g == null || !like(g, "goodsName", s(f, "goodsName"))
                    || !(s(f, "goodsCode").isEmpty() || s(f, "goodsCode").equals(s(g, "goodsCode")) || s(f, "goodsCode").equals(s(g, "goodsBarCode")))
                    || !(s(f, "goodsGenreCode").isEmpty() || s(f, "goodsGenreCode").equals(s(g, "goodsGenreCode")))) {
                continue;
            }
            String key = s(st, "owner") + "|" + s(st, "goodsCode") + (perBatch ? "|" + s(st, "id") : "");
            JsonObject v = out.get(key);
            if (v == null) {
                out.put(key, line(st));
            } else {
                int n = i(v, "sumRepertory") + i(st, "num");
                for (String k : new String[]{"sumRepertory", "canRepertory", "okNumber", "sumNumber", "realNumber"}) {
                    v.addProperty(k, n);
                }
            }
        }
        return new ArrayList<>(out.values());
    }

    /** One stock row in the union of the stock item classes' keys. */
    JsonObject line(JsonObject st) {
        JsonObject g = goods(s(st, "goodsCode"));
        String owner = s(st, "owner");
        JsonObject v = g.deepCopy();
        JsonObject w = db.get("warehouses", "warehouseCode", owner);
        JsonObject u = db.get("users", "userCode", owner);
        if (w != null) {
            for (String k : new String[]{"warehouseCode", "warehouseName", "warehouseType", "companyCode", "supportCode"}) {
                v.addProperty(k, s(w, k));
            }
        }
        if (u != null) {
            for (String k : new String[]{"userCode", "userName", "phone", "companyCode", "supportCode", "supportName", "deptCode", "deptName"}) {
                v.addProperty(k, s(u, k));
            }
            put(v, "gridCode", s(u, "gridding"), "outUserCode", s(u, "userCode"), "outUserName", s(u, "userName"), "outDeptCode", s(u, "deptCode"),
                    "outDeptName", s(u, "deptName"));
        }
        int n = i(st, "num");
        for (String k : new String[]{"sumRepertory", "canRepertory", "okNumber", "sumNumber", "realNumber"}) {
            v.addProperty(k, n);
        }
        for (String k : new String[]{"lockRepertory", "outRepertory", "notCanRepertory", "noNUmber", "inputNum", "differenceNum"}) {
            v.addProperty(k, 0);
        }
        JsonObject ql = db.get("qualities", "qualityCode", s(st, "qualityCode"));
        put(v, "id", s(st, "id"), "stockId", s(st, "id"), "qualityCode", s(st, "qualityCode"), "qualityName", s(ql, "qualityName"),
                "batchNumber", s(st, "batchNumber"), "batchNumberStr", s(st, "batchNumber"), "inTime", s(st, "inTime"),
                "inCreateTime", s(st, "inTime"), "unitPrice", s(g, "averagePrice"), "warehouseCodeAndGoodsCode", owner + s(g, "goodsCode"));
        JsonArray codes = list(ucodes(owner, s(g, "goodsCode")));
        v.add("uniqueCodeList", codes);
        v.add("basicGoodsUniqueCodeAppList", codes);
        JsonArray strs = new JsonArray();
        for (JsonObject c : ucodes(owner, s(g, "goodsCode"))) {
            strs.add(s(c, "mac"));
        }
        v.add("uniqueCodeStrs", strs);
        return v;
    }

    private List<JsonObject> ucodes(String owner, String goodsCode) {
        List<JsonObject> l = new ArrayList<>();
        if (owner.isEmpty()) {
            return l;
        }
        for (JsonObject c : db.find("ucodes", "owner", owner, "goodsCode", goodsCode)) {
            l.add(ucode(c));
        }
        return l;
    }

    private JsonObject ucode(JsonObject c) {
        JsonObject v = c.deepCopy();
        JsonObject g = goods(s(c, "goodsCode"));
        JsonObject w = db.get("warehouses", "warehouseCode", s(c, "owner"));
        put(v, "goodsGenreCode", s(g, "goodsGenreCode"), "unitPrice", i(g, "averagePrice"), "tax", i(g, "tax"),
                "warehouseCode", s(w, "warehouseCode"), "warehouseName", s(w, "warehouseName"), "status", "1", "goodsStatus", "1",
                "uniqueStatus", "1");
        return v;
    }

    /** Goods matching a scanned code (mac, sn or bar code), as ScanningCommodity rows; owner null = any holder. */
    private JsonArray scan(String code, String owner) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject c = db.get("ucodes", "mac", code);
        c = c != null ? c : db.get("ucodes", "sn", code);
        if (c != null && (owner == null || owner.equals(s(c, "owner")))) {
            JsonObject g = goods(s(c, "goodsCode"));
            l.add(merge(g, merge(ucode(c), obj("id", s(c, "id"), "canRepertory", 1, "uniqueId", s(c, "id"), "isPhoto", "0", "goodsBarCode", s(c, "mac")))));
        } else if (c == null) {
            for (JsonObject g : db.find("goods", "goodsBarCode", code)) {
                JsonObject v = merge(g, obj("canRepertory", owner == null ? 0 : qty(owner, s(g, "goodsCode")), "unitPrice", i(g, "averagePrice"), "tax", 0));
                l.add(v);
            }
        }
        if (l.isEmpty()) {
            throw new StubServer.Fail("未找到该条码对应的物品");
        }
        return list(l);
    }

    private List<JsonObject> grid(JsonObject q) {
        Map<String, JsonObject> byGoods = new LinkedHashMap<>();
        for (JsonObject u : db.find("users", "gridding", s(q, "gridCode"))) {
            for (JsonObject v : holdings(one(s(u, "userCode")), q, false)) {
                JsonObject g = byGoods.get(s(v, "goodsCode"));
                if (g == null) {
                    g = merge(v, obj("gridCode", s(q, "gridCode"), "sumRepertory", 0, "canRepertory", 0, "guestStockAppList", new JsonArray()));
                    byGoods.put(s(v, "goodsCode"), g);
                }
                int n = i(g, "sumRepertory") + i(v, "sumRepertory");
                put(g, "sumRepertory", n, "canRepertory", n);
                g.getAsJsonArray("guestStockAppList").add(v);
            }
        }
        return new ArrayList<>(byGoods.values());
    }

    private void adjust(String owner, String goodsCode, int target) {
        int have = qty(owner, goodsCode);
        if (target > have) {
            move(goodsCode, null, owner, target - have, null);
        } else if (target < have) {
            move(goodsCode, owner, null, have - target, null);
        }
    }

    private static void counts(JsonObject o, JsonArray items, String numKey) {
        int n = 0;
        for (int k = 0; k < items.size(); k++) {
            n += i(items.get(k).getAsJsonObject(), numKey);
        }
        put(o, "sku", items.size(), "number", n);
    }

    /** An in-storage state as the list's tabs name it (the rows show it as sent). */
    private static String inStatusName(String code) {
        return "DRK".equals(code) ? "待入库" : "YRK".equals(code) ? "已入库" : "YGB".equals(code) ? "已关闭" : code;
    }

    private JsonObject pendingIn(String code) {
        JsonObject o = order(code);
        if (!"DRK".equals(s(o, "inStatus"))) {
            throw new StubServer.Fail("该单据不是待入库状态");
        }
        return o;
    }

    private String doneIn(JsonObject o, JsonObject q) {
        o.addProperty("inStatus", "YRK");
        flow(o, user(q), "入库", "");
        return "入库成功";
    }

    private JsonObject outView(JsonObject o) {
        JsonObject v = orderView(s(o, "code"));
        JsonArray lines = new JsonArray();
        for (JsonObject it : objs(o, "items")) {
            JsonArray q = new JsonArray();
            lines.add(merge(it, obj("realNumber", s(it, "approvalNumber"), "refCode", s(o, "code"), "shippedOutItemQualityAppList", q)));
        }
        v.add("shippedOutItemAppList", "DSH".equals(s(o, "outStatus")) && o.has("shipped") ? o.get("shipped") : lines);
        put(v, "refCode", s(o, "code"), "type", s(o, "kind"), "consignee", s(o, "userName"), "consigneeCode", s(o, "userCode"),
                "gridCode", s(o, "gridding"), "gridName", s(o, "griddingName"), "status", s(o, "outStatus"));
        return v;
    }

    private JsonObject waitRow(JsonObject o) {
        return obj("title", s(o, "title"), "refCode", s(o, "code"), "businessCode", s(o, "kind"),
                "actionUrl", or(o, "signAction", "kind"),
                "oneKey", "单号", "oneValue", s(o, "code"), "twoKey", "申请人", "twoValue", s(o, "userName"),
                "threeKey", "数量", "threeValue", s(o, "number"), "fourKey", "时间", "fourValue", s(o, "createTime"),
                "fiveKey", "备注", "fiveValue", s(o, "remark"), "sixKey", "", "sixValue", "");
    }

    private JsonObject signing(JsonObject q) {
        JsonObject o = order(s(q, "refCode"));
        if (!"0".equals(s(o, "signStatus")) || !s(o, "signUser").equals(s(q, "userCode"))) {
            throw new StubServer.Fail("该单据无需您签收");
        }
        return o;
    }

    private String signed(JsonObject o, JsonObject q) {
        put(o, "signStatus", "1", "signTime", Store.now());
        flow(o, user(q), "签收", "");
        return "签收成功";
    }
}
