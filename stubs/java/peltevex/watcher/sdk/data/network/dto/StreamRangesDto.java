// Stand-in (see README.md): not the real code of this part.
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Stand-in for the SDK's abstract DTO (another maker's, not served): the accessors its AutoValue class overrides. */
public abstract class StreamRangesDto {

  @SerializedName("stream") public abstract String stream();
  @SerializedName("warning") public abstract String warning();
  @SerializedName("ranges") public abstract List<StreamRangeDto> ranges();
  @SerializedName("motion_log") public abstract List<EventDto> events();
}
