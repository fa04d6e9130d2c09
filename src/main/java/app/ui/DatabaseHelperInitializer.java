package app.ui;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sqlite.DatabaseOpenHelper;
import sqlite.FrameworkOpenHelper;

/**
 * The lazy initializer of an open helper, chosen by kind. Kind 8 builds DatabaseOpenHelper's
 * framework helper: in the no-backup directory when asked and the database has a name, with the
 * write-ahead logging setting recorded so far.
 */
public final class DatabaseHelperInitializer extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public DatabaseHelperInitializer(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8: {
                DatabaseOpenHelper helper = (DatabaseOpenHelper) this.owner;
                Context context = helper.context;
                String name = helper.databaseName;
                if (name != null && helper.useNoBackupDirectory) {
                    name = new File(context.getNoBackupFilesDir(), name).getAbsolutePath();
                }
                FrameworkOpenHelper openHelper = new FrameworkOpenHelper(context, name, helper.callback, helper.allowDataLoss);
                openHelper.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled);
                return openHelper;
            }
            default:
                throw new IllegalArgumentException("Unknown initializer kind: " + this.kind);
        }
    }
}
