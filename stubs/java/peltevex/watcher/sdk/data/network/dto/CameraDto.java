// Stand-in (see README.md): not the real code of this part.
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/** Stand-in for the SDK's abstract DTO (another maker's, not served): the accessors its AutoValue class overrides. */
public abstract class CameraDto {

  @SerializedName("postal_address") public abstract String postalAddress();
  @SerializedName("owner") public abstract String owner();
  @SerializedName("access") public abstract String access();
  @SerializedName("static") public abstract Boolean isStatic();
  @SerializedName("motion_detector") public abstract Boolean hasMotionDetector();
  @SerializedName("coordinates") public abstract String coordinates();
  @SerializedName("stream_status") public abstract StreamStatusDto streamStatus();
  @SerializedName("groups") public abstract List<Object> groups();
  @SerializedName("dvr_enabled") public abstract Boolean isDvrEnabled();
  @SerializedName("title") public abstract String title();
  @SerializedName("dvr_protected") public abstract Boolean isDvrProtected();
  @SerializedName("dvr_space") public abstract Object dvrSpace();
  @SerializedName("playback_config") public abstract PlaybackConfigDto playbackConfig();
  @SerializedName("permissions") public abstract PermissionsDto permissions();
  @SerializedName("agent_status") public abstract Object agentStatus();
  @SerializedName("name") public abstract String name();
  @SerializedName("comment") public abstract String comment();
  @SerializedName("dvr_depth") public abstract Float dvrDepth();
  @SerializedName("user_attributes") public abstract Map<String, Object> userAttributes();
}
