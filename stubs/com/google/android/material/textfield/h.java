// Stand-in for a text field's clear-text end icon, faded in and out.
package com.google.android.material.textfield;

import android.view.View;

public final class h extends l_2 {
    public h(View icon) {
        super(icon);
    }
}
