// Stand-in for OkHttp's RetryAndFollowUpInterceptor (package chain): passes the request on once; redirects are followed by the connection itself.
package chain;

import http.call.HttpClient;
import http.call.Response;

import java.io.IOException;

public final class RetryInterceptor implements Interceptor {
    public final HttpClient client;

    public RetryInterceptor(HttpClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(InterceptorChain chain) throws IOException {
        return chain.proceed(chain.request);
    }
}
