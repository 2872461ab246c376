// Stand-in for Play services' Preconditions (checkNotNull, as FirebaseDatabase.getInstance uses it).
package com.google.android.gms.common.internal;

public class Preconditions {
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
