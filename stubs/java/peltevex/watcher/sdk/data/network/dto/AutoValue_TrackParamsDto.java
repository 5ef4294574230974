// Stand-in (see README.md): not the real code of this part.
package peltevex.watcher.sdk.data.network.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Stand-in for the class the SDK's AutoValue Gson extension generates (another maker's, not served):
 * the concrete TrackParamsDto and its Gson adapter, which reads and writes the JSON keys of
 * TrackParamsDto's SerializedName annotations. Unknown keys are skipped and absent ones stay null.
 */
final class AutoValue_TrackParamsDto extends $AutoValue_TrackParamsDto {

  AutoValue_TrackParamsDto(Double fps, Double height, String level, Double numRefsFrames,
      String pixFmt, Double pixelHeight, Double pixelWidth, String profile, Double sarHeight,
      Double sarWidth, Double width) {
    super(fps, height, level, numRefsFrames, pixFmt, pixelHeight, pixelWidth, profile, sarHeight,
        sarWidth, width);
  }

  static final class GsonTypeAdapter extends TypeAdapter<TrackParamsDto> {
    private final TypeAdapter<Double> doubleAdapter;
    private final TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.doubleAdapter = gson.getAdapter(Double.class);
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, TrackParamsDto value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("fps");
      doubleAdapter.write(out, value.fps());
      out.name("height");
      doubleAdapter.write(out, value.height());
      out.name("level");
      stringAdapter.write(out, value.level());
      out.name("num_refs_frames");
      doubleAdapter.write(out, value.numRefsFrames());
      out.name("pix_fmt");
      stringAdapter.write(out, value.pixFmt());
      out.name("pixel_height");
      doubleAdapter.write(out, value.pixelHeight());
      out.name("pixel_width");
      doubleAdapter.write(out, value.pixelWidth());
      out.name("profile");
      stringAdapter.write(out, value.profile());
      out.name("sar_height");
      doubleAdapter.write(out, value.sarHeight());
      out.name("sar_width");
      doubleAdapter.write(out, value.sarWidth());
      out.name("width");
      doubleAdapter.write(out, value.width());
      out.endObject();
    }

    @Override
    public TrackParamsDto read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      Double fps = null, height = null, numRefsFrames = null, pixelHeight = null;
      Double pixelWidth = null, sarHeight = null, sarWidth = null, width = null;
      String level = null, pixFmt = null, profile = null;
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "fps": fps = doubleAdapter.read(in); break;
          case "height": height = doubleAdapter.read(in); break;
          case "level": level = stringAdapter.read(in); break;
          case "num_refs_frames": numRefsFrames = doubleAdapter.read(in); break;
          case "pix_fmt": pixFmt = stringAdapter.read(in); break;
          case "pixel_height": pixelHeight = doubleAdapter.read(in); break;
          case "pixel_width": pixelWidth = doubleAdapter.read(in); break;
          case "profile": profile = stringAdapter.read(in); break;
          case "sar_height": sarHeight = doubleAdapter.read(in); break;
          case "sar_width": sarWidth = doubleAdapter.read(in); break;
          case "width": width = doubleAdapter.read(in); break;
          default: in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_TrackParamsDto(fps, height, level, numRefsFrames, pixFmt, pixelHeight,
          pixelWidth, profile, sarHeight, sarWidth, width);
    }
  }
}
