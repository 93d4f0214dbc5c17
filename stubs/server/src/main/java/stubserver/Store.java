/*
 * Stand-in for the app's backend (not the real server): the in-memory state, one list of JSON rows per kind,
 * loaded from seed.json, with the small query/paging/insert helpers the areas share.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private int seq = 1000;

    Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            for (JsonElement r : e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : new JsonArray()) {
                all(e.getKey()).add(r.getAsJsonObject());
            }
        }
    }

    List<JsonObject> all(String kind) {
        List<JsonObject> rows = tables.get(kind);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(kind, rows);
        }
        return rows;
    }

    /** Rows whose fields equal the given key/value pairs; a null or empty value does not filter. */
    List<JsonObject> find(String kind, String... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all(kind)) {
            boolean ok = true;
            for (int i = 0; i < kv.length && ok; i += 2) {
                ok = kv[i + 1] == null || kv[i + 1].isEmpty() || kv[i + 1].equals(s(r, kv[i]));
            }
            if (ok) {
                out.add(r);
            }
        }
        return out;
    }

    /** The first row whose fields equal the given values exactly (an empty value matches only an empty field). */
    JsonObject get(String kind, String... kv) {
        for (JsonObject r : all(kind)) {
            boolean ok = true;
            for (int i = 0; i < kv.length && ok; i += 2) {
                ok = s(r, kv[i]).equals(kv[i + 1] == null ? "" : kv[i + 1]);
            }
            if (ok) {
                return r;
            }
        }
        return null;
    }

    /** Like {@link #get} but every value must be given and a row must exist. */
    JsonObject need(String kind, String... kv) {
        for (int i = 1; i < kv.length; i += 2) {
            if (kv[i] == null || kv[i].isEmpty()) {
                throw new StubServer.Fail("参数" + kv[i - 1] + "不能为空");
            }
        }
        JsonObject r = get(kind, kv);
        if (r == null) {
            throw new StubServer.Fail("记录不存在");
        }
        return r;
    }

    JsonObject add(String kind, JsonObject row) {
        if (!row.has("id") || row.get("id").isJsonNull() || s(row, "id").isEmpty()) {
            row.addProperty("id", ++seq);
        }
        all(kind).add(row);
        return row;
    }

    /** Adds the row, or replaces the old row by the old row with the new row's keys written over it (a null one keeps the stored value). */
    JsonObject save(String kind, JsonObject old, JsonObject row) {
        if (old == null) {
            return add(kind, row);
        }
        JsonObject m = old.deepCopy();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getValue().isJsonNull()) {
                m.add(e.getKey(), e.getValue());
            }
        }
        all(kind).set(all(kind).indexOf(old), m);
        return m;
    }

    String next(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++seq);
    }

    // ---- static JSON helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The value of the first key, or of the second when the first is empty. */
    static String or(JsonObject o, String k1, String k2) {
        return s(o, k1).isEmpty() ? s(o, k2) : s(o, k1);
    }

    static int i(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(o, k)) {
            if (e.isJsonObject()) {
                l.add(e.getAsJsonObject());
            }
        }
        return l;
    }

    /** A JSON object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    /** Writes the key/value pairs into o. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : StubServer.GSON.toJsonTree(v));
        }
        return o;
    }

    /** Copy of o with the given keys of more written over it. */
    static JsonObject merge(JsonObject o, JsonObject more) {
        JsonObject c = o == null ? new JsonObject() : o.deepCopy();
        if (more != null) {
            for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                c.add(e.getKey(), e.getValue());
            }
        }
        return c;
    }

    static JsonArray list(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    /** {"total":n,"rows":[page]} with a 1-based page number (0 is read as 1) and a page size (0 = all). */
    static JsonObject page(List<JsonObject> rows, int page, int size) {
        int from = size <= 0 ? 0 : Math.max(0, page - 1) * size;
        int to = size <= 0 ? rows.size() : Math.min(rows.size(), from + size);
        return obj("total", rows.size(), "rows", list(from < to ? rows.subList(from, to) : new ArrayList<JsonObject>()));
    }

    /** The rows passing the test, each mapped (no mapper = the row itself). */
    @SafeVarargs
    static List<JsonObject> pick(List<JsonObject> rows, Predicate<JsonObject> test, Function<JsonObject, JsonObject>... map) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if (test.test(r)) {
                out.add(map.length == 0 ? r : map[0].apply(r));
            }
        }
        return out;
    }

    static List<JsonObject> map(List<JsonObject> rows, Function<JsonObject, JsonObject> f) {
        return pick(rows, r -> true, f);
    }

    static boolean like(JsonObject o, String k, String needle) {
        return needle == null || needle.isEmpty() || s(o, k).contains(needle);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
