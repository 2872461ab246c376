// Stand-in for a library-internal network client (renamed Z2.y1_2): M(..) takes a finished request's method, status code, failure, body and headers.
package Z2;

import java.io.IOException;
import java.util.Map;

public interface y1_2 {
    void M(String method, int code, IOException exception, byte[] body, Map headers);
}
