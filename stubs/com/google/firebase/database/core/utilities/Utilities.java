// Stand-in for Firebase's database Utilities: URL parsing and hard asserts.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Repo;

import com.google.firebase.database.core.Path;

import java.net.URI;
import java.net.URISyntaxException;

public class Utilities {
    /** Splits a database URL into its root (scheme, host, port) and its path. */
    public static ParsedUrl parseUrl(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        String scheme = uri.getScheme();
        if (uri.getHost() == null || !("http".equals(scheme) || "https".equals(scheme))) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        // Unlike Firebase, any query string, an ns namespace parameter included, is dropped; the
        // root keeps only scheme, host and port.
        String root = scheme + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
        String path = uri.getPath();
        return new ParsedUrl(new Repo(root), new Path(path == null ? "" : path));
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
