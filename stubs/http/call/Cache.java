// Stand-in for OkHttp's Cache (package http.call): holds its InternalCache.
package http.call;

import httpcache.InternalCache;

public final class Cache {
    public final InternalCache internalCache = new InternalCache();
}
