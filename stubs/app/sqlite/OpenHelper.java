// Stand-in for the SQLite support library's open helper: opens the database it names.
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

public interface OpenHelper {
    /** The database's name, or its full path when it lives outside the databases folder. */
    String getDatabaseName();

    SQLiteDatabase getWritableDatabase();
}
