// Stand-in for OkHttp's last interceptors (package chain): performs the HTTP exchange with HttpURLConnection (method, headers, body, timeouts) and answers code, headers and body bytes.
package chain;

import http.call.Request;
import http.call.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BridgeInterceptor implements Interceptor {
    @Override
    public Response intercept(InterceptorChain chain) throws IOException {
        Request request = chain.request;
        // HttpURLConnection follows same-protocol redirects by default, so unlike OkHttp's call
        // server step this returns the final response, not the 3xx.
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setRequestMethod(request.method);
            connection.setConnectTimeout(chain.connectTimeout);
            connection.setReadTimeout(chain.readTimeout);
            if (request.headers != null) {
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body);
                }
            }
            int code = connection.getResponseCode();
            Map<String, List<String>> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                // The null key is the status line, not a header.
                if (field.getKey() != null) {
                    headers.put(field.getKey(), field.getValue());
                }
            }
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // Read whole before disconnect, where OkHttp streams the body from the open
            // connection.
            byte[] body = in != null ? readAll(in) : new byte[0];
            return new Response(code, headers, body);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        }
    }
}
