/*
 * A single HTTP call: execute builds a fresh interceptor list from the client on every call. It
 * runs that list through an InterceptorChain that starts at index 0 with the original request,
 * this call, its listener and the client's three timeouts. clone makes a new call for the same
 * client and request, with EventListener.NONE as its listener.
 */
package http.call;

import chain.BridgeInterceptor;
import chain.InterceptorChain;
import chain.RetryInterceptor;
import httpcache.InternalCache;
import interceptors.IndexedInterceptor;

import java.io.IOException;
import java.util.ArrayList;

public final class RealCall implements Cloneable {
  public final HttpClient client;
  public final Request originalRequest;
  public EventListener eventListener;
  public boolean executed;
  public final RetryInterceptor retryInterceptor;

  public RealCall(HttpClient client, Request originalRequest) {
    this.client = client;
    this.originalRequest = originalRequest;
    this.retryInterceptor = new RetryInterceptor(client);
  }

  public final Response execute() throws IOException {
    ArrayList interceptors = new ArrayList<>();
    interceptors.addAll(client.interceptors);
    // The order is the order the chain walks them: client interceptors, retry, cookie jar, cache,
    // client, network interceptors, and the BridgeInterceptor last.
    interceptors.add(retryInterceptor);
    interceptors.add(new IndexedInterceptor(client.cookieJar, 2));
    Cache cache = client.cache;
    // With no cache configured, the cache interceptor receives a null InternalCache.
    InternalCache internalCache = cache != null ? cache.internalCache : null;
    interceptors.add(new IndexedInterceptor(internalCache, 0));
    interceptors.add(new IndexedInterceptor(client, 1));
    interceptors.addAll(client.networkInterceptors);
    interceptors.add(new BridgeInterceptor());
    return new InterceptorChain(interceptors, null, null, null, 0, originalRequest, this, eventListener,
        client.connectTimeout, client.readTimeout, client.writeTimeout)
        .proceed(originalRequest);
  }

  @Override
  public final Object clone() {
    RealCall call = new RealCall(client, originalRequest);
    // The copy starts with executed false and gets EventListener.NONE instead of this call's
    // listener.
    call.eventListener = EventListener.NONE;
    return call;
  }
}
