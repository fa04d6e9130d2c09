package app.backupwork;

import android.content.Context;

import androidx.work.WorkManager;

import app.dvr.DvrAndEpgUtils;

/** Keeps the 12-hour automatic backup work in line with the automatic backup setting. */
public final class BackupScheduler {
    private BackupScheduler() {
    }

    /** Enqueues the periodic backup when automatic backup is on, and cancels it when it is off. */
    public static void update(Context context) {
        DvrAndEpgUtils.scheduleAutomaticBackup(context);
    }

    /** Cancels the periodic backup under the unique name scheduleAutomaticBackup enqueues it by. */
    public static void cancelAutomatic(Context context) {
        WorkManager.getInstance(context.getApplicationContext()).cancelUniqueWork("sluicebox_automatic_backup");
    }
}
