// Stand-in for the media library's loadable source: a part of the media that loads ahead of playback.
package app.media;

public interface LoadableSource {
    /** Loads more; true if it made progress. */
    boolean continueLoading(long positionUs);

    /** Where its next load starts, or Long.MIN_VALUE once it is finished. */
    long getNextLoadPositionUs();

    /** How far it is buffered, or Long.MIN_VALUE once it is finished. */
    long getBufferedPositionUs();

    void reevaluateBuffer(long positionUs);

    boolean isLoading();
}
