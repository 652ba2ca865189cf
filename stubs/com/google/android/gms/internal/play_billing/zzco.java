// Stand-in for the billing library's immutable list: zzk copies a list into one that cannot change.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzco {
    public static List<Object> zzk(List<?> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
