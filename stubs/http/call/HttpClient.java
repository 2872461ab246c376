// Stand-in for OkHttp's OkHttpClient (package http.call): interceptor lists, cookie jar (a java.net.CookieHandler), cache and timeouts in milliseconds.
package http.call;

import chain.Interceptor;

import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.List;

public final class HttpClient {
    public final List<Interceptor> interceptors = new ArrayList<>();
    public final List<Interceptor> networkInterceptors = new ArrayList<>();
    public CookieHandler cookieJar;
    public Cache cache;
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;
}
