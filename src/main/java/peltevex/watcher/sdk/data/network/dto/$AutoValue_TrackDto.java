/*
 * Holds one media track's description as an immutable value of twenty boxed properties. They are
 * set once through the constructor and exposed through accessors that override TrackDto's, each
 * naming its JSON key. One property, params, is itself a TrackParamsDto, so toString, equals and
 * hashCode of a track reach into that nested value. All three methods walk the twenty properties
 * in declaration order.
 */
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract and package-private, so instances come only from a concrete subclass in this package.
 */
abstract class $AutoValue_TrackDto extends TrackDto {

  /**
   * The properties mix Strings and Doubles. Numeric values, even dimensions and sizes in pixels,
   * are held as Double, while size is held as a String.
   */
  private final String level;
  private final String profile;
  private final Double bitrate;
  private final String content;
  private final String codec;
  private final String size;
  private final String trackId;
  private final Double sarHeight;
  private final Double width;
  private final Double pixelHeight;
  private final Double sarWidth;
  private final Double pixelWidth;
  private final Double height;
  /**
   * A nested parameter block kept by reference. Its state takes part in this track's equality and
   * hash.
   */
  private final TrackParamsDto params;
  private final Double avgFps;
  private final Double avgGop;
  private final Double bframes;
  private final Double gopSize;
  private final Double lastGop;
  private final Double timescale;

  /**
   * Takes all twenty properties positionally and stores them without checks, so every one may be
   * null. Many adjacent parameters share the Double type, so swapping two of them, say width and
   * height, still compiles and silently stores the wrong values.
   */
  $AutoValue_TrackDto(
      String level,
      String profile,
      Double bitrate,
      String content,
      String codec,
      String size,
      String trackId,
      Double sarHeight,
      Double width,
      Double pixelHeight,
      Double sarWidth,
      Double pixelWidth,
      Double height,
      TrackParamsDto params,
      Double avgFps,
      Double avgGop,
      Double bframes,
      Double gopSize,
      Double lastGop,
      Double timescale) {
    this.level = level;
    this.profile = profile;
    this.bitrate = bitrate;
    this.content = content;
    this.codec = codec;
    this.size = size;
    this.trackId = trackId;
    this.sarHeight = sarHeight;
    this.width = width;
    this.pixelHeight = pixelHeight;
    this.sarWidth = sarWidth;
    this.pixelWidth = pixelWidth;
    this.height = height;
    this.params = params;
    this.avgFps = avgFps;
    this.avgGop = avgGop;
    this.bframes = bframes;
    this.gopSize = gopSize;
    this.lastGop = lastGop;
    this.timescale = timescale;
  }

  @SerializedName("level")
  @Override
  public String level() {
    return level;
  }

  @SerializedName("profile")
  @Override
  public String profile() {
    return profile;
  }

  @SerializedName("bitrate")
  @Override
  public Double bitrate() {
    return bitrate;
  }

  @SerializedName("content")
  @Override
  public String content() {
    return content;
  }

  @SerializedName("codec")
  @Override
  public String codec() {
    return codec;
  }

  @SerializedName("size")
  @Override
  public String size() {
    return size;
  }

  /**
   * The JSON key is snake_case "track_id", and the value is kept as a String rather than a number.
   */
  @SerializedName("track_id")
  @Override
  public String trackId() {
    return trackId;
  }

  @SerializedName("sar_height")
  @Override
  public Double sarHeight() {
    return sarHeight;
  }

  @SerializedName("width")
  @Override
  public Double width() {
    return width;
  }

  @SerializedName("pixel_height")
  @Override
  public Double pixelHeight() {
    return pixelHeight;
  }

  @SerializedName("sar_width")
  @Override
  public Double sarWidth() {
    return sarWidth;
  }

  @SerializedName("pixel_width")
  @Override
  public Double pixelWidth() {
    return pixelWidth;
  }

  @SerializedName("height")
  @Override
  public Double height() {
    return height;
  }

  /**
   * Maps the JSON object under "params" to the nested TrackParamsDto.
   */
  @SerializedName("params")
  @Override
  public TrackParamsDto params() {
    return params;
  }

  @SerializedName("avg_fps")
  @Override
  public Double avgFps() {
    return avgFps;
  }

  @SerializedName("avg_gop")
  @Override
  public Double avgGop() {
    return avgGop;
  }

  @SerializedName("bframes")
  @Override
  public Double bframes() {
    return bframes;
  }

  @SerializedName("gop_size")
  @Override
  public Double gopSize() {
    return gopSize;
  }

  @SerializedName("last_gop")
  @Override
  public Double lastGop() {
    return lastGop;
  }

  @SerializedName("timescale")
  @Override
  public Double timescale() {
    return timescale;
  }

  @Override
  public String toString() {
    // String concatenation prints a null property as "null". The params entry prints through
    // TrackParamsDto's own toString, so the nested fields appear inline.
    return "TrackDto{"
        + "level=" + level + ", "
        + "profile=" + profile + ", "
        + "bitrate=" + bitrate + ", "
        + "content=" + content + ", "
        + "codec=" + codec + ", "
        + "size=" + size + ", "
        + "trackId=" + trackId + ", "
        + "sarHeight=" + sarHeight + ", "
        + "width=" + width + ", "
        + "pixelHeight=" + pixelHeight + ", "
        + "sarWidth=" + sarWidth + ", "
        + "pixelWidth=" + pixelWidth + ", "
        + "height=" + height + ", "
        + "params=" + params + ", "
        + "avgFps=" + avgFps + ", "
        + "avgGop=" + avgGop + ", "
        + "bframes=" + bframes + ", "
        + "gopSize=" + gopSize + ", "
        + "lastGop=" + lastGop + ", "
        + "timescale=" + timescale
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TrackDto subclass can match, because the other side is read only through its accessors.
    // Double.equals compares bit patterns, so a NaN equals a NaN, but 0.0 and -0.0 differ.
    if (o instanceof TrackDto) {
      TrackDto that = (TrackDto) o;
      // Clauses short-circuit on the first differing property. The params clause delegates to
      // TrackParamsDto.equals, which compares the eleven nested values.
      return (this.level == null ? that.level() == null : this.level.equals(that.level()))
           && (this.profile == null ? that.profile() == null : this.profile.equals(that.profile()))
           && (this.bitrate == null ? that.bitrate() == null : this.bitrate.equals(that.bitrate()))
           && (this.content == null ? that.content() == null : this.content.equals(that.content()))
           && (this.codec == null ? that.codec() == null : this.codec.equals(that.codec()))
           && (this.size == null ? that.size() == null : this.size.equals(that.size()))
           && (this.trackId == null ? that.trackId() == null : this.trackId.equals(that.trackId()))
           && (this.sarHeight == null ? that.sarHeight() == null : this.sarHeight.equals(that.sarHeight()))
           && (this.width == null ? that.width() == null : this.width.equals(that.width()))
           && (this.pixelHeight == null ? that.pixelHeight() == null : this.pixelHeight.equals(that.pixelHeight()))
           && (this.sarWidth == null ? that.sarWidth() == null : this.sarWidth.equals(that.sarWidth()))
           && (this.pixelWidth == null ? that.pixelWidth() == null : this.pixelWidth.equals(that.pixelWidth()))
           && (this.height == null ? that.height() == null : this.height.equals(that.height()))
           && (this.params == null ? that.params() == null : this.params.equals(that.params()))
           && (this.avgFps == null ? that.avgFps() == null : this.avgFps.equals(that.avgFps()))
           && (this.avgGop == null ? that.avgGop() == null : this.avgGop.equals(that.avgGop()))
           && (this.bframes == null ? that.bframes() == null : this.bframes.equals(that.bframes()))
           && (this.gopSize == null ? that.gopSize() == null : this.gopSize.equals(that.gopSize()))
           && (this.lastGop == null ? that.lastGop() == null : this.lastGop.equals(that.lastGop()))
           && (this.timescale == null ? that.timescale() == null : this.timescale.equals(that.timescale()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR rounds, twenty of them, one per property in declaration
    // order. Reordering the properties changes every hash but keeps equals consistent.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (level == null) ? 0 : this.level.hashCode();
    h$ *= 1000003;
    h$ ^= (profile == null) ? 0 : this.profile.hashCode();
    h$ *= 1000003;
    h$ ^= (bitrate == null) ? 0 : this.bitrate.hashCode();
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : this.content.hashCode();
    h$ *= 1000003;
    h$ ^= (codec == null) ? 0 : this.codec.hashCode();
    h$ *= 1000003;
    h$ ^= (size == null) ? 0 : this.size.hashCode();
    h$ *= 1000003;
    h$ ^= (trackId == null) ? 0 : this.trackId.hashCode();
    h$ *= 1000003;
    h$ ^= (sarHeight == null) ? 0 : this.sarHeight.hashCode();
    h$ *= 1000003;
    h$ ^= (width == null) ? 0 : this.width.hashCode();
    h$ *= 1000003;
    h$ ^= (pixelHeight == null) ? 0 : this.pixelHeight.hashCode();
    h$ *= 1000003;
    h$ ^= (sarWidth == null) ? 0 : this.sarWidth.hashCode();
    h$ *= 1000003;
    h$ ^= (pixelWidth == null) ? 0 : this.pixelWidth.hashCode();
    h$ *= 1000003;
    h$ ^= (height == null) ? 0 : this.height.hashCode();
    h$ *= 1000003;
    // Mixes in the nested block's hashCode, so two tracks that differ only inside params usually
    // hash differently.
    h$ ^= (params == null) ? 0 : this.params.hashCode();
    h$ *= 1000003;
    h$ ^= (avgFps == null) ? 0 : this.avgFps.hashCode();
    h$ *= 1000003;
    h$ ^= (avgGop == null) ? 0 : this.avgGop.hashCode();
    h$ *= 1000003;
    h$ ^= (bframes == null) ? 0 : this.bframes.hashCode();
    h$ *= 1000003;
    h$ ^= (gopSize == null) ? 0 : this.gopSize.hashCode();
    h$ *= 1000003;
    h$ ^= (lastGop == null) ? 0 : this.lastGop.hashCode();
    h$ *= 1000003;
    h$ ^= (timescale == null) ? 0 : this.timescale.hashCode();
    // Overflow is expected here. The result is any int, negative included, and stays consistent
    // with equals because both use the same properties.
    return h$;
  }

}
