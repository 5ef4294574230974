// Stand-in (see README.md): not the real code of this part.
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

/** Stand-in for the SDK's abstract DTO (another maker's, not served): the accessors its AutoValue class overrides. */
public abstract class StreamRangeDto {

  @SerializedName(value = "from", alternate = {"start"}) public abstract Long from();
  @SerializedName("duration") public abstract Long duration();
}
