// Stand-in for a text field's end-icon delegate: the icon view d it fades.
package com.google.android.material.textfield;

import android.view.View;

public abstract class l_2 {
    public final View d;

    protected l_2(View d) {
        this.d = d;
    }
}
