// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), a Google service that can't be
// reached here: keeps the user id, custom keys, log lines and recorded exceptions in memory and writes each
// recorded exception, with what was set before it, to android.util.Log while collection is enabled. No network.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    // Like the real SDK's bounded session log, only the latest entries are kept.
    private static final int MAX_KEPT = 64;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled;
    private String userId = "";
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<String> logLines = new ArrayList<>();
    private final List<String> reports = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void setUserId(@NonNull String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(@NonNull String key, @NonNull String value) {
        customKeys.put(key, value);
    }

    public synchronized void log(@NonNull String message) {
        keep(logLines, message);
    }

    public synchronized void recordException(@NonNull Throwable throwable) {
        String report = "non-fatal " + throwable + " user=" + userId + " keys=" + customKeys + " log=" + logLines;
        keep(reports, report);
        if (collectionEnabled) {
            Log.w(TAG, report, throwable);
        }
    }

    private static void keep(List<String> list, String entry) {
        if (list.size() == MAX_KEPT) {
            list.remove(0);
        }
        list.add(entry);
    }
}
