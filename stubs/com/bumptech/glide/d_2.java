// Stand-in for Volley's Volley.newRequestQueue and WebKit's WebViewFeature.isFeatureSupported (renamed d_2).
package com.bumptech.glide;

import android.content.Context;
import android.os.SystemClock;
import com.android.volley.ClientError;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.DiskBasedCache;
import com.google.android.gms.internal.ads.F3_2;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class d_2 {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    private static Context queueContext;
    private static F3_2 queue;

    /** One running queue per application; a new application stops the old one. */
    public static synchronized F3_2 v(Context context) {
        Context appContext = context.getApplicationContext();
        if (queue == null || queueContext != appContext) {
            if (queue != null) {
                queue.queue.stop();
            }
            queueContext = appContext;
            RequestQueue requestQueue = new RequestQueue(
                    new DiskBasedCache(new File(appContext.getCacheDir(), "volley")), new UrlConnectionNetwork());
            requestQueue.start();
            queue = new F3_2(requestQueue);
        }
        return queue;
    }

    /** No WebView support library on this device: no feature is supported. */
    public static boolean s(String feature) {
        return false;
    }

    /**
     * Volley's network over HttpURLConnection. Volley's own stacks (HurlStack, BasicNetwork,
     * Volley) link Apache HttpClient classes, which android-all 15 does not have.
     */
    private static final class UrlConnectionNetwork implements Network {
        @Override
        public NetworkResponse performRequest(Request<?> request) throws VolleyError {
            long start = SystemClock.elapsedRealtime();
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                connection.setConnectTimeout(request.getTimeoutMs());
                connection.setReadTimeout(request.getTimeoutMs());
                connection.setUseCaches(false);
                connection.setRequestMethod(METHODS[request.getMethod()]);
                for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                byte[] body = request.getBody();
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", request.getBodyContentType());
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                int status = connection.getResponseCode();
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                byte[] data = new byte[0];
                if (in != null) {
                    try (InputStream stream = in) {
                        data = stream.readAllBytes();
                    }
                }
                List<Header> headers = new ArrayList<>();
                for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                    if (field.getKey() != null) {
                        for (String value : field.getValue()) {
                            headers.add(new Header(field.getKey(), value));
                        }
                    }
                }
                NetworkResponse response = new NetworkResponse(status, data, false,
                        SystemClock.elapsedRealtime() - start, headers);
                if (status < 200 || status > 299) {
                    throw status >= 400 && status <= 499 ? new ClientError(response) : new ServerError(response);
                }
                return response;
            } catch (SocketTimeoutException e) {
                throw new TimeoutError();
            } catch (IOException e) {
                throw new NoConnectionError(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
