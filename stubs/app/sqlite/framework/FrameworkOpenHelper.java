// Stand-in for the SQLite support library's framework helper: the platform's SQLiteOpenHelper, telling the callback.
package app.sqlite.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import app.callback.OpenHelperCallback;
import app.sqlite.OpenHelper;

public final class FrameworkOpenHelper extends SQLiteOpenHelper implements OpenHelper {
    private final OpenHelperCallback callback;

    /** With noBackupDirectory the database file goes in the context's no-backup folder. */
    public FrameworkOpenHelper(Context context, String name, OpenHelperCallback callback, boolean noBackupDirectory) {
        super(context, noBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getPath() : name, null,
                callback.version);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
