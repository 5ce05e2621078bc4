/*
 * Counts activities that have started but not yet stopped, using the application's lifecycle
 * callbacks. When that count goes from 0 to 1 or from 1 to 0, it records a timestamped foreground
 * State. The tracker begins from the State that ActivityStateStore loads, but its count always
 * begins at zero. Callbacks arrive only after start is called. Nothing in this file writes the
 * State back.
 */
package com.cyrevik.androidsdk.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Follows whether the host app has an activity in the foreground, starting from the state that
 * ActivityStateStore saved last.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /** Whether an activity was started and not yet stopped, and when that last changed (ms). */
    public static class State {
        public final boolean foreground;
        public final long changedAt;

        public State(boolean foreground, long changedAt) {
            this.foreground = foreground;
            this.changedAt = changedAt;
        }
    }

    private final Context context;
    private int started;
    /**
     * Each State is replaced, never mutated, and always under the object lock, so getState hands
     * out a consistent snapshot.
     */
    private State state;

    public ActivityTracker(Context context) {
        this.context = context.getApplicationContext();
        this.state = new ActivityStateStore(context).load();
    }

    public void start() {
        ((Application) context).registerActivityLifecycleCallbacks(this);
    }

    public synchronized State getState() {
        return state;
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            state = new State(true, System.currentTimeMillis());
        }
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        // The started > 0 guard keeps the count from going negative when an activity stops after
        // starting before registration. Example: A starts (1, foreground), B starts (2), A stops
        // (1), B stops (0, background).
        if (started > 0 && --started == 0) {
            state = new State(false, System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
