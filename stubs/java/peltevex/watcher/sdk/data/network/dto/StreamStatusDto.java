// Stand-in (see README.md): not the real code of this part.
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

/** Stand-in for the SDK's abstract DTO (another maker's, not served): the accessors its AutoValue class overrides. */
public abstract class StreamStatusDto {

  @SerializedName("server") public abstract String server();
  @SerializedName("alive") public abstract Boolean isAlive();
  @SerializedName("lifetime") public abstract Double lifetime();
  @SerializedName("bitrate") public abstract Double bitrate();
  @SerializedName("source_error") public abstract Object sourceError();
  @SerializedName("http_port") public abstract Integer httpPort();
  @SerializedName("https_port") public abstract Integer httpsPort();
  @SerializedName("rtsp_port") public abstract Integer rtspPort();
  @SerializedName("rtmp_port") public abstract Integer rtmpPort();
}
