/*
 * Holds a range as a start value and a duration, both nullable Longs, with value equality and a
 * matching hash.
 */
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_StreamRangeDto extends StreamRangeDto {

  private final Long from;

  private final Long duration;

  $AutoValue_StreamRangeDto(
      Long from,
      Long duration) {
    this.from = from;
    this.duration = duration;
  }

  /**
   * Gson takes "from" as the key and also accepts "start" as an alternate name when reading, so
   * either key fills this property.
   */
  @SerializedName(value = "from", alternate = {"start"})
  @Override
  public Long from() {
    return from;
  }

  @SerializedName("duration")
  @Override
  public Long duration() {
    return duration;
  }

  @Override
  public String toString() {
    return "StreamRangeDto{"
        + "from=" + from + ", "
        + "duration=" + duration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StreamRangeDto) {
      StreamRangeDto that = (StreamRangeDto) o;
      // Properties are compared null-safely through the other object's accessors, so equality
      // depends only on the from and duration values.
      return ((this.from == null) ? (that.from() == null) : this.from.equals(that.from()))
           && ((this.duration == null) ? (that.duration() == null) : this.duration.equals(that.duration()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (from == null) ? 0 : this.from.hashCode();
    h$ *= 1000003;
    h$ ^= (duration == null) ? 0 : this.duration.hashCode();
    return h$;
  }

}
