/*
 * Checks ValueUtils' parsers for SVG attribute names, gradient spreads and units, along with its
 * alignment names, hash mixers, string builders and JSON boolean check. Each is tested against a
 * fixed value or the exception it throws.
 */
package util;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.helpers.AttributesImpl;

import svg.AttributeKind;

@RunWith(RobolectricTestRunner.class)
public class ValueUtilsTest {
    @Test
    public void parsersHashesAndStrings() {
        AttributesImpl attrs = new AttributesImpl();
        attrs.addAttribute("", "stroke-width", "", "CDATA", "2");
        attrs.addAttribute("", "bogus", "", "CDATA", "2");
        // The local name at the given index maps to an AttributeKind ordinal: stroke-width to
        // stroke_width, and any unknown name to UNSUPPORTED.
        assertEquals(AttributeKind.stroke_width.ordinal(), ValueUtils.parseLocalNameOrdinal(attrs, 0));
        assertEquals(AttributeKind.UNSUPPORTED.ordinal(), ValueUtils.parseLocalNameOrdinal(attrs, 1));
        assertEquals(2, ValueUtils.parseGradientSpread("reflect"));
        // Names are matched exactly, so Pad with a capital is rejected.
        assertThrows(IllegalArgumentException.class, () -> ValueUtils.parseGradientSpread("Pad"));
        assertEquals(9, ValueUtils.parseSvgUnit("percent"));
        // Units are given as words; the symbol % is rejected.
        assertThrows(IllegalArgumentException.class, () -> ValueUtils.parseSvgUnit("%"));
        assertEquals("LEFT", ValueUtils.alignmentName(2));
        assertThrows(NullPointerException.class, () -> ValueUtils.alignmentName(0));

        assertEquals(310, ValueUtils.hashMix(3, 7, 31));
        assertEquals(1, ValueUtils.hashMixLong(0, 1, 1L << 32));
        assertEquals("a1b2c", ValueUtils.concatFive("a", 1, "b", 2, "c"));
        assertEquals("x5y", ValueUtils.newBuilderWithLong("x", "y", 5).toString());

        // A missing key compares as false, so only the false expectation holds.
        assertTrue(ValueUtils.optBooleanEquals(new JSONObject(), "missing", false));
        assertFalse(ValueUtils.optBooleanEquals(new JSONObject(), "missing", true));
    }
}
