// Stand-in for the unserved Firebase Remote Config SDK (com.google.firebase.remoteconfig.FirebaseRemoteConfig).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.calrivik.android.common.util.BackendUrlKt;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Remote Config: the values the app set as defaults, overridden by the values fetched from the
 * Remote Config service ({@code https://firebaseremoteconfig.googleapis.com}, through the backend.url
 * setting the stub server) once they are activated.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;

    private static final Map<String, FirebaseRemoteConfig> INSTANCES = new ConcurrentHashMap<>();
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "remote-config");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private final String projectId;
    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    /**
     * Active and fetched values are held only in memory, so each process starts from the defaults,
     * unlike the real SDK, which keeps them on disk between runs.
     */
    private final Map<String, String> active = new ConcurrentHashMap<>();
    private volatile Map<String, String> fetched;
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private volatile long lastFetch;

    private FirebaseRemoteConfig(Context context, String projectId) {
        this.context = context;
        this.projectId = projectId;
    }

    public static FirebaseRemoteConfig getInstance() {
        FirebaseApp app;
        try {
            app = FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            // Without an initialized FirebaseApp this stub hands out one shared instance with no
            // context, unlike the real SDK, where FirebaseApp.getInstance throws
            // IllegalStateException.
            return INSTANCES.computeIfAbsent("", k -> new FirebaseRemoteConfig(null, "app"));
        }
        return getInstance(app);
    }

    public static FirebaseRemoteConfig getInstance(FirebaseApp app) {
        String project = app.getOptions().getProjectId();
        return INSTANCES.computeIfAbsent(app.getName(),
            k -> new FirebaseRemoteConfig(app.getApplicationContext(), project != null ? project : app.getName()));
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
        return Tasks.forResult(null);
    }

    /** Reads a defaults XML resource: {@code <defaultsMap><entry><key/><value/></entry>...}. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        if (context == null) return Tasks.forException(new IllegalStateException("No context for the defaults resource"));
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int ev = parser.getEventType(); ev != XmlResourceParser.END_DOCUMENT; ev = parser.next()) {
                if (ev == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (ev == XmlResourceParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (ev == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value != null ? value : "");
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Fetches (unless the last fetch is newer than the minimum interval) and activates; true when values changed. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                if (fetched == null || System.currentTimeMillis() - lastFetch >= settings.getMinimumFetchIntervalInSeconds() * 1000) {
                    fetched = fetch();
                    lastFetch = System.currentTimeMillis();
                }
                boolean changed = !fetched.equals(active);
                active.clear();
                active.putAll(fetched);
                source.setResult(changed);
            } catch (Exception e) {
                source.setException(new FirebaseRemoteConfigClientException("Fetch failed: " + e.getMessage(), e));
            }
        });
        return source.getTask();
    }

    public String getString(String key) {
        String v = value(key);
        return v != null ? v : DEFAULT_VALUE_FOR_STRING;
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        // Only true in any case and 1 count as true here, and any other value gives false without
        // looking at the defaults; the real SDK also takes t, yes, y and on, and falls back to the
        // default for a value it cannot read as a boolean.
        return v != null ? v.equalsIgnoreCase("true") || v.equals("1") : DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        try {
            String v = value(key);
            return v != null ? Long.parseLong(v.trim()) : DEFAULT_VALUE_FOR_LONG;
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    private String value(String key) {
        String v = active.get(key);
        return v != null ? v : defaults.get(key);
    }

    private Map<String, String> fetch() throws Exception {
        String url = BackendUrlKt.backendUrl("https://firebaseremoteconfig.googleapis.com/v1/projects/" + projectId + "/namespaces/firebase:fetch");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        int timeout = (int) (settings.getFetchTimeoutInSeconds() * 1000);
        c.setConnectTimeout(timeout);
        c.setReadTimeout(timeout);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) throw new IllegalStateException("HTTP " + c.getResponseCode());
        String text;
        try (InputStream in = c.getInputStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> values = new HashMap<>();
        JsonElement entries = JsonParser.parseString(text).getAsJsonObject().get("entries");
        if (entries != null && entries.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) entries).entrySet()) {
                values.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        return values;
    }
}
