// Stand-in for OkHttp's RealInterceptorChain (package chain): proceed(request) hands the request to interceptor[index] with a chain at index + 1.
package chain;

import http.call.EventListener;
import http.call.RealCall;
import http.call.Request;
import http.call.Response;

import java.io.IOException;
import java.util.List;

public final class InterceptorChain {
    public final List<Interceptor> interceptors;
    public final Object streamAllocation;
    public final Object httpCodec;
    public final Object connection;
    public final int index;
    public final Request request;
    public final RealCall call;
    public final EventListener eventListener;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public InterceptorChain(List<Interceptor> interceptors, Object streamAllocation, Object httpCodec, Object connection,
            int index, Request request, RealCall call, EventListener eventListener,
            int connectTimeout, int readTimeout, int writeTimeout) {
        this.interceptors = interceptors;
        this.streamAllocation = streamAllocation;
        this.httpCodec = httpCodec;
        this.connection = connection;
        this.index = index;
        this.request = request;
        this.call = call;
        this.eventListener = eventListener;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    /**
     * Unlike OkHttp's RealInterceptorChain, which throws AssertionError past the last interceptor
     * and checks that network interceptors keep host and port and call proceed exactly once, this
     * stub counts no calls and makes neither check.
     */
    public Response proceed(Request request) throws IOException {
        if (index >= interceptors.size()) {
            throw new IllegalStateException("no interceptor left to answer " + request.url);
        }
        InterceptorChain next = new InterceptorChain(interceptors, streamAllocation, httpCodec, connection,
                index + 1, request, call, eventListener, connectTimeout, readTimeout, writeTimeout);
        Response response = interceptors.get(index).intercept(next);
        if (response == null) {
            throw new NullPointerException("interceptor " + interceptors.get(index) + " returned null");
        }
        return response;
    }
}
