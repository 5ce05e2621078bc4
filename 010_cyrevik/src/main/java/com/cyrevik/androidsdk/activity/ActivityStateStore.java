package com.cyrevik.androidsdk.activity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps ActivityTracker's last state in shared preferences, so that a recreated service
 * continues from it.
 */
public class ActivityStateStore {

    private final SharedPreferences prefs;

    public ActivityStateStore(Context context) {
        prefs = context.getSharedPreferences("cyrevik_activity_state", Context.MODE_PRIVATE);
    }

    public void save(ActivityTracker.State state) {
        prefs.edit().putBoolean("foreground", state.foreground).putLong("changed_at", state.changedAt).apply();
    }

    ActivityTracker.State load() {
        return new ActivityTracker.State(prefs.getBoolean("foreground", false), prefs.getLong("changed_at", 0));
    }
}
