// Stand-in for a library-internal network result listener (renamed Z2.S_2): told a request's method, status code, failure, body and headers.
package Z2;

import java.io.IOException;
import java.util.Map;

public interface S_2 {
    void l(String method, int code, IOException exception, byte[] body, Map headers);
}
