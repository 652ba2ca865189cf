// Stand-in for the background-work library's preference row: a key and its number.
package app.work;

public final class PreferenceEntry {
    public final String key;
    public final long value;

    public PreferenceEntry(String key, int value) {
        this.key = key;
        this.value = value;
    }
}
