// Stand-in for OkHttp's cache (kind 0), connect (kind 1) and cookie (kind 2, from the client's java.net.CookieHandler) interceptors: each passes the request on.
package interceptors;

import chain.Interceptor;
import chain.InterceptorChain;
import http.call.Request;
import http.call.Response;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IndexedInterceptor implements Interceptor {
    public final Object target;
    public final int kind;

    public IndexedInterceptor(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Response intercept(InterceptorChain chain) throws IOException {
        Request request = chain.request;
        if (kind != 2 || target == null) {
            return chain.proceed(request);
        }
        // Cookies: stored cookies for the URL go out with the request; the answer's cookies are saved.
        CookieHandler cookieJar = (CookieHandler) target;
        URI uri = URI.create(request.url);
        Map<String, String> headers = new LinkedHashMap<>();
        if (request.headers != null) {
            headers.putAll(request.headers);
        }
        Map<String, List<String>> cookies = cookieJar.get(uri, Collections.emptyMap());
        for (Map.Entry<String, List<String>> cookie : cookies.entrySet()) {
            if (!cookie.getValue().isEmpty()) {
                headers.put(cookie.getKey(), String.join("; ", cookie.getValue()));
            }
        }
        Response response = chain.proceed(new Request(request.url, request.method, headers, request.body));
        cookieJar.put(uri, response.headers);
        return response;
    }
}
