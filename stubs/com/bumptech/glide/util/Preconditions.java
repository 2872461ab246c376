// Stand-in for Glide's Preconditions.checkNotNull.
package com.bumptech.glide.util;

public class Preconditions {
    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
