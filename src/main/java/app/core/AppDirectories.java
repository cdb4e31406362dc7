package app.core;

import android.content.Context;

import java.io.File;

/**
 * Provides access to the app's directory that is excluded from backups.
 */
public final class AppDirectories {

    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final AppDirectories INSTANCE = new AppDirectories();

    /**
     * Returns the no-backup files directory.
     *
     * @param context the context to use
     * @return the no-backup files directory
     */
    public final File getNoBackupDir(Context context) {
        // Android excludes files in this directory from automatic backup.
        return context.getNoBackupFilesDir();
    }
}
