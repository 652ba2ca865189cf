// Stand-in for the ad SDK's banner container: nothing loads, so nothing is put in it.
package com.unity3d.services.banners;

public final class BannerView {
}
