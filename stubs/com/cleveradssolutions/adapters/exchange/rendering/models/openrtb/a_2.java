// Stand-in for the ad exchange's OpenRTB object (loads nothing): its fields, e a list.
package com.cleveradssolutions.adapters.exchange.rendering.models.openrtb;

import java.util.List;

public class a_2 {
    public Object c, d, f, g, h, j;
    public List<Object> e;
}
