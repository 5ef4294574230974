/*
 * Describes media as two lists of track records plus a width and a height. Equality and hashing
 * are field by field, and a null counts as a distinct value. The constructor stores the lists as
 * given, so later changes to them show through the accessors and change the results of equals and
 * hashCode.
 */
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_MediaInfoDto extends MediaInfoDto {

    /**
     * Both lists hold TrackDto elements under separate JSON keys ("streams" and "tracks"). They
     * are compared separately, so identical contents in streams and tracks do not make two objects
     * equal unless each list matches its counterpart.
     */
    private final List<TrackDto> streams;

    private final List<TrackDto> tracks;

    /**
     * Boxed Integer, so a missing size (null) is distinct from 0; equals treats width null and
     * width 0 as different.
     */
    private final Integer width;

    private final Integer height;

    $AutoValue_MediaInfoDto(
            List<TrackDto> streams,
            List<TrackDto> tracks,
            Integer width,
            Integer height) {
        this.streams = streams;
        this.tracks = tracks;
        this.width = width;
        this.height = height;
    }

    @SerializedName("streams")
    @Override
    public List<TrackDto> streams() {
        return streams;
    }

    @SerializedName("tracks")
    @Override
    public List<TrackDto> tracks() {
        return tracks;
    }

    @SerializedName("width")
    @Override
    public Integer width() {
        return width;
    }

    @SerializedName("height")
    @Override
    public Integer height() {
        return height;
    }

    @Override
    public String toString() {
        return "MediaInfoDto{"
                + "streams=" + streams + ", "
                + "tracks=" + tracks + ", "
                + "width=" + width + ", "
                + "height=" + height
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MediaInfoDto) {
            MediaInfoDto that = (MediaInfoDto) o;
            // List.equals depends on element order, so the same tracks in a different order make
            // two media infos unequal.
            return ((this.streams == null) ? (that.streams() == null) : this.streams.equals(that.streams()))
                    && ((this.tracks == null) ? (that.tracks() == null) : this.tracks.equals(that.tracks()))
                    && ((this.width == null) ? (that.width() == null) : this.width.equals(that.width()))
                    && ((this.height == null) ? (that.height() == null) : this.height.equals(that.height()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds streams, tracks, width and height into h$ by multiplying by 1000003 and XORing
        // each hash, with null as 0; the order matches equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (streams == null) ? 0 : this.streams.hashCode();
        h$ *= 1000003;
        h$ ^= (tracks == null) ? 0 : this.tracks.hashCode();
        h$ *= 1000003;
        h$ ^= (width == null) ? 0 : this.width.hashCode();
        h$ *= 1000003;
        h$ ^= (height == null) ? 0 : this.height.hashCode();
        return h$;
    }

}
