// Stand-in for the ad exchange's URL handling listener (loads nothing): a() when a URL was handled, a(url) when not.
package com.cleveradssolutions.adapters.exchange.rendering.utils.url;

public interface b_2 {
    void a();

    void a(String url);
}
