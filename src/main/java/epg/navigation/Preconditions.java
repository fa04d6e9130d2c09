package epg.navigation;

import app.theme.AnalyticsContext;

/** The guide's timing log under the name the remote tune reaches it by. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void logTiming(String operation, long durationMs, AnalyticsContext profile, String details) {
        ProgramLookup.logTiming(operation, durationMs, profile, details);
    }
}
