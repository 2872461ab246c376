// Stand-in for OkHttp's Request (package http.call): url, method, headers and an optional body.
package http.call;

import java.util.Map;

public final class Request {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final byte[] body;

    public Request(String url, String method, Map<String, String> headers, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
