// Stand-in for the ad SDK's v2 signals store (ads of other kinds).
package signalsv2;

public final class SignalsStore {
}
