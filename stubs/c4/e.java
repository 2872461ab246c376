// Stand-in for Firebase's ImmutableTree.TreeVisitor (renamed c4.e): visits a value at a path with an accumulator.
package c4;

import Z3.d_2;

public interface e {
    Object h(d_2 path, Object value, Object accumulator);
}
