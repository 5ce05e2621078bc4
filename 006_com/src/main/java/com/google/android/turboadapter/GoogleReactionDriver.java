/*
 * Maps reaction names to handlers that take one string argument and report success as a boolean.
 * Only one reaction is registered; it requests an interactive bug report from the activity
 * manager, using the argument as title and a fixed share description. triggerReaction returns
 * false for null inputs and unknown names. The bug report path also returns false on non-debug
 * builds, for empty or overlong text, or when the remote call fails.
 */
package com.google.android.turboadapter;

import android.app.ActivityManager;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

class GoogleReactionDriver {
    private static final String TAG = "GoogleReactionDriver";
    /**
     * Keyed by reaction name; each handler receives the argument from triggerReaction unchanged.
     */
    Map<String, Function<String, Boolean>> mReactions = new HashMap<>();

    GoogleReactionDriver() {
        // Reaction to trigger a BugReport
        mReactions.put("generatePasBugReport", (String bugTitle) ->
                generatePasBugReport(bugTitle));
    }

    /**
     * Triggers a BugReport with a generic share description.
     *
     * @param bugTitle, title of this BugReport.
     */
    private boolean generatePasBugReport(String bugTitle) {
        // The fixed description is short enough to pass the 150-character check below.
        return generatePasBugReport(bugTitle,
                "Potential power anomaly; tap to share bugreport");
    }

    /**
     * Triggers a BugReport with given title and shareDescription.
     *
     * @param bugTitle,        title of this BugReport.
     * @param shareDescription brief summary of this BugReport.
     */
    private boolean generatePasBugReport(String bugTitle, String shareDescription) {
        String buildType = Build.TYPE;
        // Checked first, so on any build type other than eng or userdebug the call returns false
        // before the parameters are examined.
        if (!"eng".equals(buildType) && !"userdebug".equals(buildType)) {
            Log.e(TAG, "We should never generate a bugreport on a not debug build. (build type: "
                    + buildType + ").");
            return false;
        }

        // Null and empty inputs are split only to log different messages; both return false.
        if (bugTitle == null || shareDescription == null) {
            Log.e(TAG, "Unable to trigger bugreport due to incomplete parameters.");
            return false;
        } else if (TextUtils.isEmpty(bugTitle) || TextUtils.isEmpty(shareDescription)) {
            Log.e(TAG, "Unable to trigger bugreport due to empty Title or shareDescription.");
            return false;
        }

        // The limit is inclusive: a 50-character title passes and a 51-character one is rejected.
        if (bugTitle.length() > 50) {
            Log.e(TAG, "BugTitle should be less than 50 characters.");
            return false;
        }

        // Likewise, a 150-character description passes and a 151-character one is rejected.
        if (shareDescription.length() > 150) {
            Log.e(TAG, "ShareDescription should be less than 150 characters");
            return false;
        }

        try {
            // Success means only that this request call returned without throwing.
            ActivityManager.getService().requestInteractiveBugReportWithDescription(
                    /* title= */bugTitle, /* description= */shareDescription);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "GeneratePasBugReport done");
            }
            return true;
        } catch (RemoteException | IllegalArgumentException e) {
            // An IllegalArgumentException from the call is treated like a remote failure and
            // reported as false.
            Log.e(TAG, "RequestInteractiveBugReportWithDescription failed.", e);
            return false;
        }
    }

    /**
     * Returns the handler's result, or false when either input is null or the name has no handler;
     * a null argument is refused here before any handler sees it.
     */
    public boolean triggerReaction(String reaction, String argument) {
        if (reaction == null || argument == null) {
            Log.e(TAG, "Unable to trigger reaction ( " + reaction + " )"
                    + " due to incomplete parameters.");
            return false;
        }

        Function<String, Boolean> command = mReactions.get(reaction);
        if (command == null) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Unsupported reaction '" + reaction + "' was skipped.");
            }
            return false;
        }

        // For example, ("generatePasBugReport", "Drain") on a userdebug build requests a bug
        // report titled "Drain" and returns true if the request call succeeds.
        return command.apply(argument);
    }
}
