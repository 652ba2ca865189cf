// Stand-in for the background-work library's database: its preference store, kept in memory, with transactions.
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;

import app.work.PreferenceEntry;

public class WorkDatabase {
    private final Map<String, Long> values = new HashMap<>();
    private Map<String, Long> saved;
    private boolean success;

    /** Begins a transaction. */
    public synchronized void c() {
        saved = new HashMap<>(values);
        success = false;
    }

    /** Marks the transaction successful. */
    public synchronized void h() {
        success = true;
    }

    /** Ends the transaction; one not marked successful is undone. */
    public synchronized void f() {
        if (!success) {
            values.clear();
            values.putAll(saved);
        }
        saved = null;
    }

    /** The preference store, which this database holds. */
    public WorkDatabase j() {
        return this;
    }

    /** The value kept under the key, or null. */
    public synchronized Long j(String key) {
        return values.get(key);
    }

    public synchronized void o(PreferenceEntry entry) {
        values.put(entry.key, entry.value);
    }
}
