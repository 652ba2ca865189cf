// Stand-in for the ad exchange's video view (loads nothing): g marks a click URL being handled.
package com.cleveradssolutions.adapters.exchange.rendering.video;

public class k_2 {
    public boolean g;
}
