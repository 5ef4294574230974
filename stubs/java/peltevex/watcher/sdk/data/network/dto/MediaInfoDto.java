// Stand-in (see README.md): not the real code of this part.
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Stand-in for the SDK's abstract DTO (another maker's, not served): the accessors its AutoValue class overrides. */
public abstract class MediaInfoDto {

  @SerializedName("streams") public abstract List<TrackDto> streams();
  @SerializedName("tracks") public abstract List<TrackDto> tracks();
  @SerializedName("width") public abstract Integer width();
  @SerializedName("height") public abstract Integer height();
}
