// Stand-in for Firebase's ImmutableTree, holding only its TreeVisitor: visits a value at a path with an accumulator.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

public class ImmutableTree {
    public interface TreeVisitor {
        Object onNodeValue(Path relativePath, Object value, Object accumulator);
    }
}
