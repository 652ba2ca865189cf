// Stand-in for the ad SDK's ad configuration: the adapter only holds it.
package adinfo;

public final class AdConfig {
}
