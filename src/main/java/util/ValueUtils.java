/*
 * Gathers static helpers with no shared state. They cover affine scaling and hash mixing, string
 * joining through StringBuilder, and paired HashMap puts. Others compare a JSON boolean, add a
 * Space to a view and hand built text to a logger. The rest map SVG gradient spread and unit names
 * to integer codes and alignment codes to names. Each method works only on its arguments.
 */
package util;

import android.widget.LinearLayout;
import android.widget.Space;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.xml.sax.Attributes;

import svg.AttributeKind;

public abstract class ValueUtils {
    /**
     * Moves value from a frame anchored at origin into one anchored at base. For example, value 5,
     * origin 2, scale 3 and base 1 give (5-2)*3+1 = 10.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float base) {
        return (value - origin) * scale + base;
    }

    /**
     * Integer.hashCode returns the int itself, so this computes (first + seed) * second with int
     * overflow wrapping. For example, first 3, seed 31 and second 7 give 238.
     */
    public static int hashMix(int first, int seed, int second) {
        return (Integer.hashCode(first) + seed) * second;
    }

    /**
     * Long.hashCode XORs the high and low 32 bits. For example, value 1L<<32 hashes to 1, so with
     * seed 2 and factor 3 the result is 9.
     */
    public static int hashMixLong(int seed, int factor, long value) {
        return (Long.hashCode(value) + seed) * factor;
    }

    public static int parseLocalNameOrdinal(Attributes attrs, int index) {
        // Returns the constant's ordinal, so reordering the AttributeKind constants changes every
        // result.
        return AttributeKind.fromName(attrs.getLocalName(index)).ordinal();
    }

    /**
     * For example, prefix "w=", 3, ", h=", 4 and an empty suffix produce "w=3, h=4".
     */
    public static String concatFive(String prefix, int int1, String middle, int int2, String suffix) {
        return new StringBuilder(prefix).append(int1).append(middle).append(int2).append(suffix).toString();
    }

    public static String concatTwo(String s1, String s2) {
        return s1 + s2;
    }

    public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    /**
     * Appends in place and returns the builder's whole text, including anything it held before the
     * call.
     */
    public static String appendIntAndString(StringBuilder sb, int num, String text) {
        sb.append(num);
        sb.append(text);
        return sb.toString();
    }

    /**
     * The list is appended through its toString. For example, [1, 2] with ch ';' adds "[1, 2];".
     */
    public static String appendListAndChar(StringBuilder sb, List list, char ch) {
        sb.append(list);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder newBuilderWithLong(String prefix, String suffix, long num) {
        return new StringBuilder(prefix).append(num).append(suffix);
    }

    /**
     * The params are always LinearLayout.LayoutParams, with weight as the layout weight, whatever
     * the type of view.
     */
    public static void addSpaceView(int width, int height, float weight, sg.bigo.ads.ad.interstitial.e.b.a_2 view, Space spaceView) {
        view.addView(spaceView, new LinearLayout.LayoutParams(width, height, weight));
    }

    /**
     * sb is changed in place, and the logged text is all of sb, including content from before the
     * call.
     */
    public static void appendAndLog(int logLevel, int priority, String message, String tag, StringBuilder sb) {
        sb.append(message);
        sg.bigo.ads.common.t.a_2.a(logLevel, priority, tag, sb.toString());
    }

    /**
     * Both ints are autoboxed. If firstKey equals secondKey, the second value overwrites the
     * first.
     */
    public static void putIntPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static void appendThree(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
    }

    public static void appendFour(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /**
     * firstValue is stored as given, so a null Integer becomes a null map value, which HashMap
     * accepts.
     */
    public static void putIntegerPair(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * optBoolean reads an absent key as false, so a value of false matches missing keys. A null
     * value throws NullPointerException.
     */
    public static boolean optBooleanEquals(JSONObject json, String key, Boolean value) {
        return value.equals(json.optBoolean(key));
    }

    public static String appendPair(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    public static void putIntPairDup(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * Only codes 1 to 9 have names, and any other code ends in an exception instead of a name.
     */
    public static String alignmentName(int alignmentType) {
        switch (alignmentType) {
            case 1: return "NONE";
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            case 6: return "BASELINE";
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            case 9: return "CENTER_Y";
            default: throw null;
        }
    }

    /**
     * Codes start at 1, so "reflect" gives 2. Matching is exact and case sensitive, so "Pad"
     * throws IllegalArgumentException.
     */
    public static int parseGradientSpread(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("pad")) {
            return 1;
        }
        if (name.equals("reflect")) {
            return 2;
        }
        if (name.equals("repeat")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.".concat(name));
    }

    /**
     * Codes run from 1 for "px" to 9; for example, "mm" returns 6. The percent unit must be
     * spelled "percent", so "%" throws IllegalArgumentException.
     */
    public static int parseSvgUnit(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("px")) {
            return 1;
        }
        if (name.equals("em")) {
            return 2;
        }
        if (name.equals("ex")) {
            return 3;
        }
        if (name.equals("in")) {
            return 4;
        }
        if (name.equals("cm")) {
            return 5;
        }
        if (name.equals("mm")) {
            return 6;
        }
        if (name.equals("pt")) {
            return 7;
        }
        if (name.equals("pc")) {
            return 8;
        }
        if (name.equals("percent")) {
            return 9;
        }
        throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(name));
    }
}
