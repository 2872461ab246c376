// Stand-in for OkHttp's Interceptor (package chain): handles a request by answering it or passing it on through the chain.
package chain;

import http.call.Response;

import java.io.IOException;

public interface Interceptor {
    Response intercept(InterceptorChain chain) throws IOException;
}
