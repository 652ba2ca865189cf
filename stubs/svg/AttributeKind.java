// Stand-in for the SVG parser's attribute names: one constant per known name ('-' written '_'), UNSUPPORTED for any other.
package svg;

public enum AttributeKind {
    cx, cy, d, fill, fill_opacity, height, href, id, opacity, points, r, rx, ry, stroke, stroke_width, style, transform,
    viewBox, width, x, x1, x2, y, y1, y2, UNSUPPORTED;

    /** The constant named name, or UNSUPPORTED for an unknown or null name. */
    public static AttributeKind fromName(String name) {
        for (AttributeKind kind : values()) {
            if (kind.name().replace('_', '-').equals(name)) {
                return kind;
            }
        }
        return UNSUPPORTED;
    }
}
