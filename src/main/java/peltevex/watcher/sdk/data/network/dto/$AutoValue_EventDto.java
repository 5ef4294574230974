/*
 * Holds one event as a time range plus type and color strings, with field-by-field equality and a
 * matching hash. The range is read under the JSON key "data", not "range", and the range record's
 * own equals and hashCode take part in comparisons.
 */
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_EventDto extends EventDto {

  private final StreamRangeDto range;

  private final String type;

  private final String color;

  $AutoValue_EventDto(
      StreamRangeDto range,
      String type,
      String color) {
    this.range = range;
    this.type = type;
    this.color = color;
  }

  @SerializedName("data")
  @Override
  public StreamRangeDto range() {
    return range;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("color")
  @Override
  public String color() {
    return color;
  }

  @Override
  public String toString() {
    return "EventDto{"
        + "range=" + range + ", "
        + "type=" + type + ", "
        + "color=" + color
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any EventDto qualifies and is read through its accessors; each property is compared
    // null-safely, so two events with all properties null are equal.
    if (o instanceof EventDto) {
      EventDto that = (EventDto) o;
      return ((this.range == null) ? (that.range() == null) : this.range.equals(that.range()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.color == null) ? (that.color() == null) : this.color.equals(that.color()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies the multiply-by-1000003-then-XOR fold to range, type and color in that order; a null
    // contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (range == null) ? 0 : this.range.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (color == null) ? 0 : this.color.hashCode();
    return h$;
  }

}
