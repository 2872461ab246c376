// Stand-in for Firebase's ImmutableTree.TreeVisitor (renamed c4.e): visits a value at a path with an accumulator.
package c4;

import com.google.firebase.database.core.Path;

public interface e {
    Object h(Path path, Object value, Object accumulator);
}
