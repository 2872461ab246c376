// Stand-in for Firebase's NamedNode: a child key with its node.
package com.google.firebase.database.snapshot;

public class NamedNode {
    public final ChildKey a;
    public final Node b;

    public NamedNode(ChildKey a, Node b) {
        this.a = a;
        this.b = b;
    }
}
