// Stand-in for the ad SDK's ad metadata: only passed along.
package adinfo;

public final class AdMetadata {
}
