package text;

public final class StringUtils {
    public static String concat(String... parts) {
        return String.join("", parts);
    }

    /**
     * The prefix then the number, e.g. 7 and "0" give "07".
     */
    public static String withPrefix(int number, String prefix) {
        return prefix + number;
    }
}
