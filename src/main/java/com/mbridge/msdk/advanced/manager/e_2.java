package com.mbridge.msdk.advanced.manager;

/**
 * Number padding for the time texts.
 */
public final class e_2 {
    /**
     * The prefix then the number, e.g. 7 and "0" give "07".
     */
    public static String h(int number, String prefix) {
        return prefix + number;
    }
}
