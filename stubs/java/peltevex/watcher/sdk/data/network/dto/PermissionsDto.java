// Stand-in (see README.md): not the real code of this part.
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.annotations.SerializedName;

/** Stand-in for the SDK's abstract DTO (another maker's, not served): the accessors its AutoValue class overrides. */
public abstract class PermissionsDto {

  @SerializedName("dvr") public abstract Boolean isDvr();
  @SerializedName("view") public abstract Boolean hasView();
  @SerializedName("ptz") public abstract Boolean isPtz();
}
