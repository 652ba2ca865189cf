// Stand-in for the animation library's async-updates setting.
package com.airbnb.lottie;

public enum a_2 {
    ENABLED, DISABLED
}
