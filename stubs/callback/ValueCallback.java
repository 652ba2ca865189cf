// Stand-in for the animation library's value callback: replaces an animated value.
package callback;

public interface ValueCallback {
    /** Replaces value, the one the keyframes give. */
    Object getValue(Object value);
}
