/*
 * Stand-in for AMap search's PoiSearch (com.amap.api.services.poisearch). The served search jar
 * 6.9.2 sends its requests to the maker's fixed hosts (restapi.amap.com, with no setting to point
 * it elsewhere) under an API key, and there is no network here; this one asks the stand-in server
 * (the app's base URL setting, system property app.baseUrl) at amap/poiSearch, which answers from
 * its address data. Only the members the app uses.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class PoiSearch {
    /** The result code of a search answered; others mean it failed (here: no answer from the server). */
    private static final int OK = 1000;
    private static final int NETWORK_ERROR = 1804;

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** Searches on a background thread; the listener hears the result on the main thread. */
    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiResult result = null;
            int code = OK;
            try {
                result = search(q, b);
            } catch (Exception e) {
                code = NETWORK_ERROR;
            }
            final PoiResult r = result;
            final int c = code;
            main.post(() -> {
                if (listener != null) {
                    listener.onPoiSearched(r, c);
                }
            });
        }, "PoiSearch").start();
    }

    private static PoiResult search(Query q, SearchBound b) throws Exception {
        StringBuilder url = new StringBuilder(System.getProperty("app.baseUrl", "")).append("amap/poiSearch?keywords=")
                .append(URLEncoder.encode(q.keyword, "UTF-8")).append("&city=").append(URLEncoder.encode(q.city, "UTF-8"))
                .append("&page=").append(q.pageNum).append("&offset=").append(q.pageSize);
        if (b != null) {
            url.append("&location=").append(b.center.getLongitude()).append(',').append(b.center.getLatitude())
                    .append("&radius=").append(b.radius);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        try (InputStream in = connection.getInputStream()) {
            JsonObject answer = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            ArrayList<PoiItem> pois = new ArrayList<>();
            for (JsonElement e : answer.getAsJsonArray("pois")) {
                JsonObject p = e.getAsJsonObject();
                String[] location = p.get("location").getAsString().split(",");
                pois.add(new PoiItem(p.get("id").getAsString(), new LatLonPoint(Double.parseDouble(location[1]),
                        Double.parseDouble(location[0])), p.get("name").getAsString(), p.get("address").getAsString()));
            }
            int count = answer.get("count").getAsInt();
            return new PoiResult(q, (count + q.pageSize - 1) / Math.max(1, q.pageSize), pois);
        } finally {
            connection.disconnect();
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A keyword (empty: any place), a category and a city; pages count from 0, as the app counts them. */
    public static class Query {
        private final String keyword;
        private final String city;
        private int pageNum;
        private int pageSize = 20;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city == null ? "" : city;
        }

        public String getCity() {
            return city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    /** A circle around a point, radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }
}
