// Stand-in for the ad SDK's task whose kind picks its action: run() records its kind on the holder.
package com.inmobi.media;

import threading.HandlerHolder;

public final class Kd implements Runnable {
    public final Object target;
    public final int kind;

    public Kd(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((HandlerHolder) target).ranKinds.add(kind);
    }
}
