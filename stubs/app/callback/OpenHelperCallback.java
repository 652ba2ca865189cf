// Stand-in for the SQLite support library's helper callback: the schema version and its create and upgrade steps.
package app.callback;

import android.database.sqlite.SQLiteDatabase;

public abstract class OpenHelperCallback {
    public final int version;

    protected OpenHelperCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
