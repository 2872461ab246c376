// Stand-in for Firebase's database Utilities (renamed c4.k_2): URL parsing and hard asserts.
package c4;

import A3.j_2;

import Z3.d_2;

import java.net.URI;
import java.net.URISyntaxException;

public class k_2 {
    /** Splits a database URL into its root (scheme, host, port) and its path. */
    public static h d(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new U3.b_2("Invalid Firebase Database url specified: " + url);
        }
        String scheme = uri.getScheme();
        if (uri.getHost() == null || !("http".equals(scheme) || "https".equals(scheme))) {
            throw new U3.b_2("Invalid Firebase Database url specified: " + url);
        }
        String root = scheme + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
        String path = uri.getPath();
        return new h(new j_2(root), new d_2(path == null ? "" : path));
    }

    public static void b(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
