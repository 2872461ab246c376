// Stand-in for Firebase's database Validation: path strings a listener may use.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

public class Validation {
    /** A path below the root: no '.', '#', '$', '[', ']' or control characters. */
    public static void validatePathString(String pathString) {
        for (int i = 0; i < pathString.length(); i++) {
            char ch = pathString.charAt(i);
            if (ch == '.' || ch == '#' || ch == '$' || ch == '[' || ch == ']' || ch < 32 || ch == 127) {
                throw new DatabaseException("Invalid Firebase Database path: " + pathString + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    /** A path from the root, where a leading ".info" is allowed. */
    public static void validateRootPathString(String pathString) {
        if (pathString.startsWith(".info")) {
            validatePathString(pathString.substring(5));
        } else if (pathString.startsWith("/.info")) {
            validatePathString(pathString.substring(6));
        } else {
            validatePathString(pathString);
        }
    }
}
