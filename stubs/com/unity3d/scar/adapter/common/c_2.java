// Stand-in for the ad SDK's ad factory: only passed along.
package com.unity3d.scar.adapter.common;

public final class c_2 {
}
