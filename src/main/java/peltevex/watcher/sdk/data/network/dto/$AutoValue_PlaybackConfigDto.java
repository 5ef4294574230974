/*
 * Wraps a single nullable token string, with equality and hash based only on that token.
 */
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PlaybackConfigDto extends PlaybackConfigDto {

  private final String token;

  $AutoValue_PlaybackConfigDto(
      String token) {
    this.token = token;
  }

  @SerializedName("token")
  @Override
  public String token() {
    return token;
  }

  @Override
  public String toString() {
    return "PlaybackConfigDto{"
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaybackConfigDto) {
      PlaybackConfigDto that = (PlaybackConfigDto) o;
      return ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Worked example: with token "a" (hash 97), h$ is 1 * 1000003 = 1000003, then 1000003 ^ 97 =
    // 999970; with a null token it stays 1000003.
    h$ ^= (token == null) ? 0 : this.token.hashCode();
    return h$;
  }

}
