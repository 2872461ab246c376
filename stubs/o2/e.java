// Stand-in for Google Mobile Ads' JSON-writable interface (renamed o2.e): e(..) writes the object with a JsonWriter.
package o2;

import android.util.JsonWriter;

import java.io.IOException;

public interface e {
    void e(JsonWriter jsonWriter) throws IOException;
}
