/*
 * Declares the abstract shape of a track's parameter block: eleven accessors, each tagged with its
 * JSON key, plus a static factory that hands Gson a type adapter for the type.
 */
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TrackParamsDto {

  @SerializedName("fps") public abstract Double fps();
  @SerializedName("height") public abstract Double height();
  @SerializedName("level") public abstract String level();
  @SerializedName("num_refs_frames") public abstract Double numRefsFrames();
  @SerializedName("pix_fmt") public abstract String pixFmt();
  @SerializedName("pixel_height") public abstract Double pixelHeight();
  @SerializedName("pixel_width") public abstract Double pixelWidth();
  @SerializedName("profile") public abstract String profile();
  @SerializedName("sar_height") public abstract Double sarHeight();
  @SerializedName("sar_width") public abstract Double sarWidth();
  @SerializedName("width") public abstract Double width();

  /**
   * Builds a new adapter on each call, from the nested GsonTypeAdapter of
   * AutoValue_TrackParamsDto, with the given Gson passed in.
   */
  public static TypeAdapter<TrackParamsDto> typeAdapter(Gson gson) {
    return new AutoValue_TrackParamsDto.GsonTypeAdapter(gson);
  }
}
