/*
 * Holds three nullable flags read from the JSON keys "dvr", "view" and "ptz", with value equality
 * and a matching hash. Each flag can be null, TRUE or FALSE, and null counts as its own value when
 * comparing.
 */
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PermissionsDto extends PermissionsDto {

  /**
   * A null flag here is distinct from FALSE: a permissions object with isDvr null is not equal to
   * one with isDvr FALSE.
   */
  private final Boolean isDvr;

  private final Boolean hasView;

  private final Boolean isPtz;

  $AutoValue_PermissionsDto(
      Boolean isDvr,
      Boolean hasView,
      Boolean isPtz) {
    this.isDvr = isDvr;
    this.hasView = hasView;
    this.isPtz = isPtz;
  }

  @SerializedName("dvr")
  @Override
  public Boolean isDvr() {
    return isDvr;
  }

  @SerializedName("view")
  @Override
  public Boolean hasView() {
    return hasView;
  }

  @SerializedName("ptz")
  @Override
  public Boolean isPtz() {
    return isPtz;
  }

  @Override
  public String toString() {
    return "PermissionsDto{"
        + "isDvr=" + isDvr + ", "
        + "hasView=" + hasView + ", "
        + "isPtz=" + isPtz
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PermissionsDto) {
      PermissionsDto that = (PermissionsDto) o;
      // Any PermissionsDto qualifies; the three flags are compared null-safely through the other
      // object's accessors.
      return ((this.isDvr == null) ? (that.isDvr() == null) : this.isDvr.equals(that.isDvr()))
           && ((this.hasView == null) ? (that.hasView() == null) : this.hasView.equals(that.hasView()))
           && ((this.isPtz == null) ? (that.isPtz() == null) : this.isPtz.equals(that.isPtz()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the three flags with the multiply-and-XOR scheme; Boolean.hashCode gives 1231 for TRUE
    // and 1237 for FALSE, and null contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (isDvr == null) ? 0 : this.isDvr.hashCode();
    h$ *= 1000003;
    h$ ^= (hasView == null) ? 0 : this.hasView.hashCode();
    h$ *= 1000003;
    h$ ^= (isPtz == null) ? 0 : this.isPtz.hashCode();
    return h$;
  }

}
