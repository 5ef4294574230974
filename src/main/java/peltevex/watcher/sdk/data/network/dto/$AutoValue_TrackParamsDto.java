/*
 * Holds a track's parameter block as an immutable value of eleven boxed properties, read through
 * accessors that override those of TrackParamsDto, each naming its JSON key. A TrackDto instance
 * embeds this value, and its equals, hashCode and toString call the methods here. These three
 * methods cover every property in declaration order, so equal blocks hash alike.
 */
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract and package-private, so a concrete subclass in this package must create the instances.
 */
abstract class $AutoValue_TrackParamsDto extends TrackParamsDto {

  private final Double fps;
  private final Double height;
  private final String level;
  private final Double numRefsFrames;
  private final String pixFmt;
  private final Double pixelHeight;
  private final Double pixelWidth;
  private final String profile;
  private final Double sarHeight;
  private final Double sarWidth;
  private final Double width;

  /**
   * Stores the eleven arguments in positional order without checks or copies, so any of them may
   * be null. Several Double parameters sit side by side, so their order matters.
   */
  $AutoValue_TrackParamsDto(
      Double fps,
      Double height,
      String level,
      Double numRefsFrames,
      String pixFmt,
      Double pixelHeight,
      Double pixelWidth,
      String profile,
      Double sarHeight,
      Double sarWidth,
      Double width) {
    this.fps = fps;
    this.height = height;
    this.level = level;
    this.numRefsFrames = numRefsFrames;
    this.pixFmt = pixFmt;
    this.pixelHeight = pixelHeight;
    this.pixelWidth = pixelWidth;
    this.profile = profile;
    this.sarHeight = sarHeight;
    this.sarWidth = sarWidth;
    this.width = width;
  }

  @SerializedName("fps")
  @Override
  public Double fps() {
    return fps;
  }

  @SerializedName("height")
  @Override
  public Double height() {
    return height;
  }

  @SerializedName("level")
  @Override
  public String level() {
    return level;
  }

  /**
   * The JSON key "num_refs_frames" is read into a Double, not an integer type.
   */
  @SerializedName("num_refs_frames")
  @Override
  public Double numRefsFrames() {
    return numRefsFrames;
  }

  /**
   * The JSON key "pix_fmt" is held as free-form text, with no check of its value.
   */
  @SerializedName("pix_fmt")
  @Override
  public String pixFmt() {
    return pixFmt;
  }

  @SerializedName("pixel_height")
  @Override
  public Double pixelHeight() {
    return pixelHeight;
  }

  @SerializedName("pixel_width")
  @Override
  public Double pixelWidth() {
    return pixelWidth;
  }

  @SerializedName("profile")
  @Override
  public String profile() {
    return profile;
  }

  @SerializedName("sar_height")
  @Override
  public Double sarHeight() {
    return sarHeight;
  }

  @SerializedName("sar_width")
  @Override
  public Double sarWidth() {
    return sarWidth;
  }

  @SerializedName("width")
  @Override
  public Double width() {
    return width;
  }

  @Override
  public String toString() {
    // Null properties print as "null". The output forms the params part of TrackDto's own text.
    return "TrackParamsDto{"
        + "fps=" + fps + ", "
        + "height=" + height + ", "
        + "level=" + level + ", "
        + "numRefsFrames=" + numRefsFrames + ", "
        + "pixFmt=" + pixFmt + ", "
        + "pixelHeight=" + pixelHeight + ", "
        + "pixelWidth=" + pixelWidth + ", "
        + "profile=" + profile + ", "
        + "sarHeight=" + sarHeight + ", "
        + "sarWidth=" + sarWidth + ", "
        + "width=" + width
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other side's accessors, so any TrackParamsDto subclass may match. Both
    // sides must be null, or equal by equals, for each of the eleven properties.
    if (o instanceof TrackParamsDto) {
      TrackParamsDto that = (TrackParamsDto) o;
      return (this.fps == null ? that.fps() == null : this.fps.equals(that.fps()))
           && (this.height == null ? that.height() == null : this.height.equals(that.height()))
           && (this.level == null ? that.level() == null : this.level.equals(that.level()))
           && (this.numRefsFrames == null ? that.numRefsFrames() == null : this.numRefsFrames.equals(that.numRefsFrames()))
           && (this.pixFmt == null ? that.pixFmt() == null : this.pixFmt.equals(that.pixFmt()))
           && (this.pixelHeight == null ? that.pixelHeight() == null : this.pixelHeight.equals(that.pixelHeight()))
           && (this.pixelWidth == null ? that.pixelWidth() == null : this.pixelWidth.equals(that.pixelWidth()))
           && (this.profile == null ? that.profile() == null : this.profile.equals(that.profile()))
           && (this.sarHeight == null ? that.sarHeight() == null : this.sarHeight.equals(that.sarHeight()))
           && (this.sarWidth == null ? that.sarWidth() == null : this.sarWidth.equals(that.sarWidth()))
           && (this.width == null ? that.width() == null : this.width.equals(that.width()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Eleven multiply-by-1000003 then XOR rounds, with null adding 0. With only fps set to 0.0
    // (hash 0), the result equals that of an all-null block, which equals still tells apart.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (fps == null) ? 0 : this.fps.hashCode();
    h$ *= 1000003;
    h$ ^= (height == null) ? 0 : this.height.hashCode();
    h$ *= 1000003;
    h$ ^= (level == null) ? 0 : this.level.hashCode();
    h$ *= 1000003;
    h$ ^= (numRefsFrames == null) ? 0 : this.numRefsFrames.hashCode();
    h$ *= 1000003;
    h$ ^= (pixFmt == null) ? 0 : this.pixFmt.hashCode();
    h$ *= 1000003;
    h$ ^= (pixelHeight == null) ? 0 : this.pixelHeight.hashCode();
    h$ *= 1000003;
    h$ ^= (pixelWidth == null) ? 0 : this.pixelWidth.hashCode();
    h$ *= 1000003;
    h$ ^= (profile == null) ? 0 : this.profile.hashCode();
    h$ *= 1000003;
    h$ ^= (sarHeight == null) ? 0 : this.sarHeight.hashCode();
    h$ *= 1000003;
    h$ ^= (sarWidth == null) ? 0 : this.sarWidth.hashCode();
    h$ *= 1000003;
    h$ ^= (width == null) ? 0 : this.width.hashCode();
    return h$;
  }

}
