/*
 * Holds one stream-status reply as an immutable value. Nine boxed properties are set once through
 * the constructor and read through accessors that override the abstract ones of StreamStatusDto,
 * and each accessor names its JSON key. toString, equals and hashCode walk the same nine values in
 * the same order, so instances with equal properties compare equal and hash alike.
 */
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Declared abstract, so it cannot be created with new on its own, and only a concrete subclass in
 * this package can supply instances.
 */
abstract class $AutoValue_StreamStatusDto extends StreamStatusDto {

  private final String server;
  private final Boolean isAlive;
  private final Double lifetime;
  private final Double bitrate;
  private final Object sourceError;
  private final Integer httpPort;
  private final Integer httpsPort;
  private final Integer rtspPort;
  private final Integer rtmpPort;

  /**
   * Stores each argument as given, with no null checks and no copying. Any property may therefore
   * be null, and the parameters are positional, so callers must pass them in exactly this order.
   */
  $AutoValue_StreamStatusDto(
      String server,
      Boolean isAlive,
      Double lifetime,
      Double bitrate,
      Object sourceError,
      Integer httpPort,
      Integer httpsPort,
      Integer rtspPort,
      Integer rtmpPort) {
    this.server = server;
    this.isAlive = isAlive;
    this.lifetime = lifetime;
    this.bitrate = bitrate;
    this.sourceError = sourceError;
    this.httpPort = httpPort;
    this.httpsPort = httpsPort;
    this.rtspPort = rtspPort;
    this.rtmpPort = rtmpPort;
  }

  @SerializedName("server")
  @Override
  public String server() {
    return server;
  }

  /**
   * The JSON key is "alive", while the accessor is isAlive. The boxed Boolean keeps three states,
   * and null (key absent or null) stays distinct from false.
   */
  @SerializedName("alive")
  @Override
  public Boolean isAlive() {
    return isAlive;
  }

  @SerializedName("lifetime")
  @Override
  public Double lifetime() {
    return lifetime;
  }

  @SerializedName("bitrate")
  @Override
  public Double bitrate() {
    return bitrate;
  }

  /**
   * Typed as Object, so any value can sit here. Equality and hashing of the whole instance then
   * depend on that value's own equals and hashCode.
   */
  @SerializedName("source_error")
  @Override
  public Object sourceError() {
    return sourceError;
  }

  @SerializedName("http_port")
  @Override
  public Integer httpPort() {
    return httpPort;
  }

  @SerializedName("https_port")
  @Override
  public Integer httpsPort() {
    return httpsPort;
  }

  @SerializedName("rtsp_port")
  @Override
  public Integer rtspPort() {
    return rtspPort;
  }

  @SerializedName("rtmp_port")
  @Override
  public Integer rtmpPort() {
    return rtmpPort;
  }

  @Override
  public String toString() {
    return "StreamStatusDto{"
        + "server=" + server + ", "
        + "isAlive=" + isAlive + ", "
        + "lifetime=" + lifetime + ", "
        + "bitrate=" + bitrate + ", "
        + "sourceError=" + sourceError + ", "
        + "httpPort=" + httpPort + ", "
        + "httpsPort=" + httpsPort + ", "
        + "rtspPort=" + rtspPort + ", "
        + "rtmpPort=" + rtmpPort
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Checks against the abstract type and reads the other side through its accessors, so any
    // StreamStatusDto subclass can compare equal. A null argument fails instanceof and falls
    // through to false.
    if (o instanceof StreamStatusDto) {
      StreamStatusDto that = (StreamStatusDto) o;
      return (this.server == null ? that.server() == null : this.server.equals(that.server()))
           && (this.isAlive == null ? that.isAlive() == null : this.isAlive.equals(that.isAlive()))
           && (this.lifetime == null ? that.lifetime() == null : this.lifetime.equals(that.lifetime()))
           && (this.bitrate == null ? that.bitrate() == null : this.bitrate.equals(that.bitrate()))
           && (this.sourceError == null ? that.sourceError() == null : this.sourceError.equals(that.sourceError()))
           && (this.httpPort == null ? that.httpPort() == null : this.httpPort.equals(that.httpPort()))
           && (this.httpsPort == null ? that.httpsPort() == null : this.httpsPort.equals(that.httpsPort()))
           && (this.rtspPort == null ? that.rtspPort() == null : this.rtspPort.equals(that.rtspPort()))
           && (this.rtmpPort == null ? that.rtmpPort() == null : this.rtmpPort.equals(that.rtmpPort()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each round multiplies by 1000003 and then XORs in one property's hash, with null counting as
    // 0. The int arithmetic wraps: with server and isAlive both null, 1*1000003*1000003 =
    // 1000006000009 wraps to -721379959.
    h$ *= 1000003;
    h$ ^= (server == null) ? 0 : this.server.hashCode();
    h$ *= 1000003;
    h$ ^= (isAlive == null) ? 0 : this.isAlive.hashCode();
    h$ *= 1000003;
    h$ ^= (lifetime == null) ? 0 : this.lifetime.hashCode();
    h$ *= 1000003;
    h$ ^= (bitrate == null) ? 0 : this.bitrate.hashCode();
    h$ *= 1000003;
    h$ ^= (sourceError == null) ? 0 : this.sourceError.hashCode();
    h$ *= 1000003;
    h$ ^= (httpPort == null) ? 0 : this.httpPort.hashCode();
    h$ *= 1000003;
    h$ ^= (httpsPort == null) ? 0 : this.httpsPort.hashCode();
    h$ *= 1000003;
    h$ ^= (rtspPort == null) ? 0 : this.rtspPort.hashCode();
    h$ *= 1000003;
    h$ ^= (rtmpPort == null) ? 0 : this.rtmpPort.hashCode();
    return h$;
  }

}
