// Stand-in for OkHttp's Response (package http.call): status code, response headers and the body bytes.
package http.call;

import java.util.List;
import java.util.Map;

public final class Response {
    public final int code;
    public final Map<String, List<String>> headers;
    public final byte[] body;

    public Response(int code, Map<String, List<String>> headers, byte[] body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }
}
