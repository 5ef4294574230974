/*
 * Holds one camera record as a set of nullable values and gives it value semantics: two instances
 * are equal when every property matches, and the hash is built from those same properties, so
 * equal cameras hash alike. The constructor stores the given references and each accessor returns
 * one of them. Each accessor is annotated with the JSON key for its property in the network
 * payload. Nested parts (stream status, playback config, permissions) are other records in this
 * package, and their own equals and hashCode decide when two cameras compare equal.
 */
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Being abstract, this class is instantiated only through a subclass that calls the
 * package-private constructor. The fields are final, so no reference changes after construction.
 * The list and map are stored as given, so changes made to those collections elsewhere show
 * through groups() and userAttributes().
 */
abstract class $AutoValue_CameraDto extends CameraDto {

  private final String postalAddress;

  private final String owner;

  private final String access;

  /**
   * A boxed Boolean has three states, null, TRUE and FALSE, and equals treats null and FALSE as
   * different; the same holds for the other Boolean properties here.
   */
  private final Boolean isStatic;

  private final Boolean hasMotionDetector;

  private final String coordinates;

  private final StreamStatusDto streamStatus;

  private final List<Object> groups;

  private final Boolean isDvrEnabled;

  private final String title;

  private final Boolean isDvrProtected;

  /**
   * Typed as Object, so equality and hashing depend on whatever runtime value it holds;
   * agentStatus works the same way.
   */
  private final Object dvrSpace;

  private final PlaybackConfigDto playbackConfig;

  private final PermissionsDto permissions;

  private final Object agentStatus;

  private final String name;

  private final String comment;

  /**
   * Compared with Float.equals, which compares bit patterns: a NaN depth equals another NaN, but
   * 0.0f and -0.0f are unequal.
   */
  private final Float dvrDepth;

  private final Map<String, Object> userAttributes;

  /**
   * Nothing here rejects null, so any property may be null, and the accessors, equals, hashCode
   * and toString all accept that.
   */
  $AutoValue_CameraDto(
      String postalAddress,
      String owner,
      String access,
      Boolean isStatic,
      Boolean hasMotionDetector,
      String coordinates,
      StreamStatusDto streamStatus,
      List<Object> groups,
      Boolean isDvrEnabled,
      String title,
      Boolean isDvrProtected,
      Object dvrSpace,
      PlaybackConfigDto playbackConfig,
      PermissionsDto permissions,
      Object agentStatus,
      String name,
      String comment,
      Float dvrDepth,
      Map<String, Object> userAttributes) {
    this.postalAddress = postalAddress;
    this.owner = owner;
    this.access = access;
    this.isStatic = isStatic;
    this.hasMotionDetector = hasMotionDetector;
    this.coordinates = coordinates;
    this.streamStatus = streamStatus;
    this.groups = groups;
    this.isDvrEnabled = isDvrEnabled;
    this.title = title;
    this.isDvrProtected = isDvrProtected;
    this.dvrSpace = dvrSpace;
    this.playbackConfig = playbackConfig;
    this.permissions = permissions;
    this.agentStatus = agentStatus;
    this.name = name;
    this.comment = comment;
    this.dvrDepth = dvrDepth;
    this.userAttributes = userAttributes;
  }

  @SerializedName("postal_address")
  @Override
  public String postalAddress() {
    return postalAddress;
  }

  @SerializedName("owner")
  @Override
  public String owner() {
    return owner;
  }

  @SerializedName("access")
  @Override
  public String access() {
    return access;
  }

  /**
   * Maps the JSON key "static", which cannot be a Java identifier, onto the isStatic property.
   */
  @SerializedName("static")
  @Override
  public Boolean isStatic() {
    return isStatic;
  }

  @SerializedName("motion_detector")
  @Override
  public Boolean hasMotionDetector() {
    return hasMotionDetector;
  }

  @SerializedName("coordinates")
  @Override
  public String coordinates() {
    return coordinates;
  }

  @SerializedName("stream_status")
  @Override
  public StreamStatusDto streamStatus() {
    return streamStatus;
  }

  @SerializedName("groups")
  @Override
  public List<Object> groups() {
    return groups;
  }

  @SerializedName("dvr_enabled")
  @Override
  public Boolean isDvrEnabled() {
    return isDvrEnabled;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("dvr_protected")
  @Override
  public Boolean isDvrProtected() {
    return isDvrProtected;
  }

  /**
   * The JSON key "dvr_space" fills an untyped value, so callers must check its runtime type before
   * using it.
   */
  @SerializedName("dvr_space")
  @Override
  public Object dvrSpace() {
    return dvrSpace;
  }

  @SerializedName("playback_config")
  @Override
  public PlaybackConfigDto playbackConfig() {
    return playbackConfig;
  }

  @SerializedName("permissions")
  @Override
  public PermissionsDto permissions() {
    return permissions;
  }

  @SerializedName("agent_status")
  @Override
  public Object agentStatus() {
    return agentStatus;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("comment")
  @Override
  public String comment() {
    return comment;
  }

  @SerializedName("dvr_depth")
  @Override
  public Float dvrDepth() {
    return dvrDepth;
  }

  /**
   * Values are untyped Objects keyed by attribute name, so their shape depends on the payload.
   */
  @SerializedName("user_attributes")
  @Override
  public Map<String, Object> userAttributes() {
    return userAttributes;
  }

  @Override
  public String toString() {
    // Lists every property in declaration order; a null shows as "null", and nested records and
    // collections print through their own toString.
    return "CameraDto{"
        + "postalAddress=" + postalAddress + ", "
        + "owner=" + owner + ", "
        + "access=" + access + ", "
        + "isStatic=" + isStatic + ", "
        + "hasMotionDetector=" + hasMotionDetector + ", "
        + "coordinates=" + coordinates + ", "
        + "streamStatus=" + streamStatus + ", "
        + "groups=" + groups + ", "
        + "isDvrEnabled=" + isDvrEnabled + ", "
        + "title=" + title + ", "
        + "isDvrProtected=" + isDvrProtected + ", "
        + "dvrSpace=" + dvrSpace + ", "
        + "playbackConfig=" + playbackConfig + ", "
        + "permissions=" + permissions + ", "
        + "agentStatus=" + agentStatus + ", "
        + "name=" + name + ", "
        + "comment=" + comment + ", "
        + "dvrDepth=" + dvrDepth + ", "
        + "userAttributes=" + userAttributes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CameraDto, not only this class, and reads the other side through its accessors,
    // so an instance of another subclass holding the same values compares equal.
    if (o instanceof CameraDto) {
      CameraDto that = (CameraDto) o;
      // Each property is compared null-safely: both null is a match, one null is a mismatch, and
      // otherwise this side's equals decides. The && chain stops at the first mismatch. groups
      // uses List.equals, so [a, b] and [b, a] differ, while userAttributes uses Map.equals, which
      // ignores entry order.
      return ((this.postalAddress == null) ? (that.postalAddress() == null) : this.postalAddress.equals(that.postalAddress()))
           && ((this.owner == null) ? (that.owner() == null) : this.owner.equals(that.owner()))
           && ((this.access == null) ? (that.access() == null) : this.access.equals(that.access()))
           && ((this.isStatic == null) ? (that.isStatic() == null) : this.isStatic.equals(that.isStatic()))
           && ((this.hasMotionDetector == null) ? (that.hasMotionDetector() == null) : this.hasMotionDetector.equals(that.hasMotionDetector()))
           && ((this.coordinates == null) ? (that.coordinates() == null) : this.coordinates.equals(that.coordinates()))
           && ((this.streamStatus == null) ? (that.streamStatus() == null) : this.streamStatus.equals(that.streamStatus()))
           && ((this.groups == null) ? (that.groups() == null) : this.groups.equals(that.groups()))
           && ((this.isDvrEnabled == null) ? (that.isDvrEnabled() == null) : this.isDvrEnabled.equals(that.isDvrEnabled()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.isDvrProtected == null) ? (that.isDvrProtected() == null) : this.isDvrProtected.equals(that.isDvrProtected()))
           && ((this.dvrSpace == null) ? (that.dvrSpace() == null) : this.dvrSpace.equals(that.dvrSpace()))
           && ((this.playbackConfig == null) ? (that.playbackConfig() == null) : this.playbackConfig.equals(that.playbackConfig()))
           && ((this.permissions == null) ? (that.permissions() == null) : this.permissions.equals(that.permissions()))
           && ((this.agentStatus == null) ? (that.agentStatus() == null) : this.agentStatus.equals(that.agentStatus()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.comment == null) ? (that.comment() == null) : this.comment.equals(that.comment()))
           && ((this.dvrDepth == null) ? (that.dvrDepth() == null) : this.dvrDepth.equals(that.dvrDepth()))
           && ((this.userAttributes == null) ? (that.userAttributes() == null) : this.userAttributes.equals(that.userAttributes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property, in the same order as equals, multiplies by 1000003 and
    // XORs in that property's hash, with null counting as 0; int overflow wraps. For example, with
    // postalAddress null, h$ becomes 1 * 1000003 ^ 0 = 1000003 after the first step. Using exactly
    // the properties that equals compares keeps the equals/hashCode contract.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (postalAddress == null) ? 0 : this.postalAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (owner == null) ? 0 : this.owner.hashCode();
    h$ *= 1000003;
    h$ ^= (access == null) ? 0 : this.access.hashCode();
    h$ *= 1000003;
    h$ ^= (isStatic == null) ? 0 : this.isStatic.hashCode();
    h$ *= 1000003;
    h$ ^= (hasMotionDetector == null) ? 0 : this.hasMotionDetector.hashCode();
    h$ *= 1000003;
    h$ ^= (coordinates == null) ? 0 : this.coordinates.hashCode();
    h$ *= 1000003;
    h$ ^= (streamStatus == null) ? 0 : this.streamStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (groups == null) ? 0 : this.groups.hashCode();
    h$ *= 1000003;
    h$ ^= (isDvrEnabled == null) ? 0 : this.isDvrEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (isDvrProtected == null) ? 0 : this.isDvrProtected.hashCode();
    h$ *= 1000003;
    h$ ^= (dvrSpace == null) ? 0 : this.dvrSpace.hashCode();
    h$ *= 1000003;
    h$ ^= (playbackConfig == null) ? 0 : this.playbackConfig.hashCode();
    h$ *= 1000003;
    h$ ^= (permissions == null) ? 0 : this.permissions.hashCode();
    h$ *= 1000003;
    h$ ^= (agentStatus == null) ? 0 : this.agentStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (comment == null) ? 0 : this.comment.hashCode();
    h$ *= 1000003;
    // Float.hashCode is built from the float's bits, which keeps it consistent with the
    // Float.equals comparison above.
    h$ ^= (dvrDepth == null) ? 0 : this.dvrDepth.hashCode();
    h$ *= 1000003;
    h$ ^= (userAttributes == null) ? 0 : this.userAttributes.hashCode();
    return h$;
  }

}
