// Stand-in for the ad SDK's banner load task (code 2: gmav1 banner, 3: gmav2).
package runnables;

public final class TargetRunnable implements Runnable {
    private final Object target;

    public TargetRunnable(Object target, int code) {
        this.target = target;
    }

    @Override
    public void run() {
        ((gmav1.BannerAd) target).loadAd();
    }
}
