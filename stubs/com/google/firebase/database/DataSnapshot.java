// Stand-in for Firebase's DataSnapshot: the node read at a location.
package com.google.firebase.database;

import h4.m_2;

public class DataSnapshot {
    /** The node, with its index; node.u.getValue() gives the plain value. */
    public final m_2 node;

    public DataSnapshot(m_2 node) {
        this.node = node;
    }
}
