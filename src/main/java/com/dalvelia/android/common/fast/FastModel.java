package com.dalvelia.android.common.fast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The HTTP GET behind every web API call, run off the main thread.
 * <p>
 * The system property {@value #BASE_PROPERTY} (for example {@code http://127.0.0.1:8089}) sends
 * every request to that scheme, host and port instead of the one in the URL; unset, the URLs go
 * out as written.
 */
public class FastModel {
    public static final String BASE_PROPERTY = "fast.api.base";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface Callback {
        void onSuccess(JSONObject json);

        void onError(String error);
    }

    public void get(final Map<String, String> params, final String url, final Callback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onSuccess(JSON.parseObject(read(toRequestUrl(params, url))));
                } catch (Exception e) {
                    callback.onError(e.toString());
                }
            }
        });
    }

    /**
     * Encodes what the path holds outside ASCII and keeps its escapes as they are, adds
     * the parameters as the query and applies the base address setting.
     */
    static String toRequestUrl(Map<String, String> params, String url) throws Exception {
        URL u = new URL(url);
        StringBuilder query = new StringBuilder(u.getQuery() == null ? "" : u.getQuery());
        for (Map.Entry<String, String> e : params.entrySet()) {
            query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        String path = new URI(u.getPath()).toASCIIString();
        String base = System.getProperty(BASE_PROPERTY);
        String origin = base != null ? base : u.getProtocol() + "://" + u.getAuthority();
        return origin + path + (query.length() == 0 ? "" : "?" + query);
    }

    private static String read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode() + " " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
