/*
 * Holds a nullable from/to pair of Long values, with field-by-field equality and a matching hash.
 */
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_StreamAvailableRangeDto extends StreamAvailableRangeDto {

  private final Long from;

  private final Long to;

  $AutoValue_StreamAvailableRangeDto(
      Long from,
      Long to) {
    this.from = from;
    this.to = to;
  }

  @SerializedName("from")
  @Override
  public Long from() {
    return from;
  }

  @SerializedName("to")
  @Override
  public Long to() {
    return to;
  }

  @Override
  public String toString() {
    return "StreamAvailableRangeDto{"
        + "from=" + from + ", "
        + "to=" + to
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StreamAvailableRangeDto) {
      StreamAvailableRangeDto that = (StreamAvailableRangeDto) o;
      // Long.equals compares values, not references, so boxed values outside the small-value cache
      // still match.
      return ((this.from == null) ? (that.from() == null) : this.from.equals(that.from()))
           && ((this.to == null) ? (that.to() == null) : this.to.equals(that.to()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example with both bounds null: h$ = 1 * 1000003 = 1000003, XOR 0, then 1000003 *
    // 1000003 wraps to -721379959, which is the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (from == null) ? 0 : this.from.hashCode();
    h$ *= 1000003;
    h$ ^= (to == null) ? 0 : this.to.hashCode();
    return h$;
  }

}
