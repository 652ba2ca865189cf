// Stand-in for the ad SDK's v1 signals store (kind 0 ads).
package signalsv1;

public final class SignalsStore {
}
