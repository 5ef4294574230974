/*
 * Groups the data for one stream: its name, an optional warning, a list of ranges and a list of
 * events. The ranges and events are the StreamRangeDto and EventDto records in this package, and
 * their equals and hashCode are used when comparing two instances. Both lists are stored as given.
 */
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_StreamRangesDto extends StreamRangesDto {

    private final String stream;

    private final String warning;

    /**
     * Each element is a StreamRangeDto, which accepts either "from" or "start" as its start key.
     */
    private final List<StreamRangeDto> ranges;

    /**
     * Filled from the JSON key "motion_log"; each element is an EventDto whose range comes from
     * that event's "data" key.
     */
    private final List<EventDto> events;

    $AutoValue_StreamRangesDto(
            String stream,
            String warning,
            List<StreamRangeDto> ranges,
            List<EventDto> events) {
        this.stream = stream;
        this.warning = warning;
        this.ranges = ranges;
        this.events = events;
    }

    @SerializedName("stream")
    @Override
    public String stream() {
        return stream;
    }

    @SerializedName("warning")
    @Override
    public String warning() {
        return warning;
    }

    @SerializedName("ranges")
    @Override
    public List<StreamRangeDto> ranges() {
        return ranges;
    }

    @SerializedName("motion_log")
    @Override
    public List<EventDto> events() {
        return events;
    }

    @Override
    public String toString() {
        return "StreamRangesDto{"
                + "stream=" + stream + ", "
                + "warning=" + warning + ", "
                + "ranges=" + ranges + ", "
                + "events=" + events
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StreamRangesDto) {
            StreamRangesDto that = (StreamRangesDto) o;
            // List.equals is order-sensitive and element-wise, so two results with the same ranges
            // or events in a different order are unequal. A null list and an empty list also
            // differ.
            return ((this.stream == null) ? (that.stream() == null) : this.stream.equals(that.stream()))
                    && ((this.warning == null) ? (that.warning() == null) : this.warning.equals(that.warning()))
                    && ((this.ranges == null) ? (that.ranges() == null) : this.ranges.equals(that.ranges()))
                    && ((this.events == null) ? (that.events() == null) : this.events.equals(that.events()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds stream, warning, ranges and events by multiplying by 1000003 and XORing each hash,
        // with null as 0; each list hash already combines its elements' hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (stream == null) ? 0 : this.stream.hashCode();
        h$ *= 1000003;
        h$ ^= (warning == null) ? 0 : this.warning.hashCode();
        h$ *= 1000003;
        h$ ^= (ranges == null) ? 0 : this.ranges.hashCode();
        h$ *= 1000003;
        h$ ^= (events == null) ? 0 : this.events.hashCode();
        return h$;
    }

}
