// Stand-in for OkHttp's InternalCache: plain, nothing is stored (the cache step passes requests on).
package httpcache;

public final class InternalCache {
}
