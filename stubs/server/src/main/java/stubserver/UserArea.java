/*
 * Stand-in for the app's backend (not the real server): accounts, passwords, verification codes and menus
 * (UserApi), trajectories, devices and villages (LocationApi).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import static stubserver.Store.*;

final class UserArea extends Area {
    private final Random random = new Random();

    UserArea(StubServer srv) {
        super(srv, "v1/app/");
    }

    @Override
    void routes() {
        on("appUser/login", q -> {
            if (s(q, "account").isEmpty() || s(q, "password").isEmpty()) {
                throw new StubServer.Fail("用户名或密码不能为空");
            }
            JsonObject u = db.get("users", "account", s(q, "account"));
            if (u == null || !s(u, "password").equals(s(q, "password"))) {
                throw new StubServer.Fail(401, "用户名或密码错误");
            }
            JsonObject p = u.deepCopy();
            for (String k : new String[]{"password", "leader", "menuOff"}) {
                p.remove(k);
            }
            p.addProperty("resourceAddr", srv.baseUrl());
            return p;
        });
        on("appUser/gotoEditPwd", q -> "验证码已发送: " + sendCode(s(user(q), "account")));
        on("appUser/gotoRegistPwd", q -> {
            JsonObject u = db.get("users", "phone", s(q, "phone"));
            u = u != null ? u : db.get("users", "account", s(q, "phone"));
            if (u == null) {
                throw new StubServer.Fail("该手机号未注册");
            }
            return "验证码已发送: " + sendCode(s(u, "account"));
        });
        on("appUser/editPwd", q -> {
            JsonObject u = user(q);
            checkCode(u, s(q, "checkCode"));
            setPassword(u, s(q, "newPassword"));
            return "密码修改成功";
        });
        on("appUser/forgetPassWord", q -> {
            JsonObject u = db.get("users", "account", s(q, "loginName"));
            u = u != null ? u : db.get("users", "phone", s(q, "loginName"));
            if (u == null) {
                throw new StubServer.Fail("用户不存在");
            }
            checkCode(u, s(q, "checkCode"));
            setPassword(u, s(q, "passWord"));
            return "密码重置成功";
        });
        on("appMenu/getUserMenu", q -> {
            JsonObject u = user(q);
            JsonObject r = new JsonObject();
            for (String level : new String[]{"fir", "sec", "thr"}) {
                JsonArray a = new JsonArray();
                for (JsonObject m : db.find("menus", "level", level)) {
                    JsonObject c = open(m.deepCopy(), u);
                    c.remove("level");
                    JsonArray sub = new JsonArray();
                    for (JsonObject sm : objs(c, "subMenu")) {
                        sub.add(open(sm, u));
                    }
                    c.add("subMenu", sub);
                    a.add(c);
                }
                r.add(level + "Menu", a);
            }
            return r;
        });

        on("trajectoryConfig/queryTrajectoryConfig", q -> obj("frequency", i(db.get("settings"), "frequency")));
        on("trajectoryInfo/addTrajectoryInfo", q -> {
            JsonObject u = user(q);
            db.add("trajectories", obj("userCode", s(u, "userCode"), "longitude", d(q, "longitude"), "latitude", d(q, "latitude"),
                    "address", s(q, "address"), "createTime", Store.now()));
            return true;
        });
        on("trajectoryInfo/queryTrajectoryList", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : db.find("trajectories", "userCode", s(q, "userCode"))) {
                if (s(t, "createTime").startsWith(s(q, "time"))) {
                    a.add(t);
                }
            }
            return obj("trajectorys", a);
        });
        on("device/findDeviceInfoList", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject dv : db.all("devices")) {
                JsonObject c = dv.deepCopy();
                c.addProperty("distance", (int) meters(d(q, "latitude"), d(q, "longitude"), d(dv, "latitude"), d(dv, "longitude")));
                l.add(c);
            }
            l.sort(Comparator.comparingInt(c -> i(c, "distance")));
            return list(l);
        });
        on("device/findDeviceVillageList", q -> page(pick(db.all("villages"),
                v -> like(v, "address", s(q, "address")) || s(q, "address").equals(s(v, "villageCode"))), i(q, "pageNum"), i(q, "rows")));
    }

    private JsonObject open(JsonObject m, JsonObject u) {
        boolean off = false;
        for (JsonElement k : arr(u, "menuOff")) {
            off |= k.getAsString().equals(s(m, "key"));
        }
        put(m, "isOpen", off ? "0" : "1", "code", s(m, "key"));
        return m;
    }

    /** Stores a new 6-digit code for the account; a real server would text it, this one also writes it to stdout. */
    private String sendCode(String account) {
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject c = db.get("smsCodes", "account", account);
        if (c == null) {
            c = db.add("smsCodes", obj("account", account));
        }
        c.addProperty("code", code);
        System.out.println("stub server: verification code for " + account + " is " + code);
        return code;
    }

    private void checkCode(JsonObject u, String code) {
        JsonObject c = db.get("smsCodes", "account", s(u, "account"));
        if (code.isEmpty() || c == null || !code.equals(s(c, "code"))) {
            throw new StubServer.Fail("验证码错误");
        }
        db.all("smsCodes").remove(c);
    }

    private static void setPassword(JsonObject u, String pwd) {
        if (pwd.length() < 6) {
            throw new StubServer.Fail("密码长度不能少于6位");
        }
        put(u, "password", pwd, "updatePwd", "1");
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dx = (lng2 - lng1) * 111320 * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double dy = (lat2 - lat1) * 110540;
        return Math.sqrt(dx * dx + dy * dy);
    }
}
