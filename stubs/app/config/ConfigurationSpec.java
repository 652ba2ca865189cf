// Stand-in for the SQLite support library's helper configuration: which database to open and how.
package app.config;

import android.content.Context;

import app.callback.OpenHelperCallback;

public final class ConfigurationSpec {
    /** Whether the database file goes in the no-backup folder. */
    public final boolean noBackupDirectory;
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;

    public ConfigurationSpec(boolean noBackupDirectory, Context context, String name, OpenHelperCallback callback) {
        this.noBackupDirectory = noBackupDirectory;
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
