// Stand-in for the dependency-injection module that holds the application context.
package app.module;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
