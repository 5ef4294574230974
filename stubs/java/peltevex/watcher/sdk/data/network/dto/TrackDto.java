// Stand-in (see README.md): not the real code of this part.
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

/** Stand-in for the SDK's abstract DTO (another maker's, not served): the accessors its AutoValue class overrides. */
public abstract class TrackDto {

  @SerializedName("level") public abstract String level();
  @SerializedName("profile") public abstract String profile();
  @SerializedName("bitrate") public abstract Double bitrate();
  @SerializedName("content") public abstract String content();
  @SerializedName("codec") public abstract String codec();
  @SerializedName("size") public abstract String size();
  @SerializedName("track_id") public abstract String trackId();
  @SerializedName("sar_height") public abstract Double sarHeight();
  @SerializedName("width") public abstract Double width();
  @SerializedName("pixel_height") public abstract Double pixelHeight();
  @SerializedName("sar_width") public abstract Double sarWidth();
  @SerializedName("pixel_width") public abstract Double pixelWidth();
  @SerializedName("height") public abstract Double height();
  @SerializedName("params") public abstract TrackParamsDto params();
  @SerializedName("avg_fps") public abstract Double avgFps();
  @SerializedName("avg_gop") public abstract Double avgGop();
  @SerializedName("bframes") public abstract Double bframes();
  @SerializedName("gop_size") public abstract Double gopSize();
  @SerializedName("last_gop") public abstract Double lastGop();
  @SerializedName("timescale") public abstract Double timescale();
}
