// Stand-in for the media library's subtitle: cues that change at event times.
package app.subtitle;

import java.util.List;

public interface SubtitleCues {
    long getEventTime(int index);

    int getEventTimeCount();

    List<?> getCues(long timeUs);

    /** The index of the first event after the time, or -1 if none. */
    int getNextEventTimeIndex(long timeUs);
}
