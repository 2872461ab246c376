// Stand-in for Firebase's DataSnapshot (renamed L1_2): the node read at a location.
package com.google.android.gms.internal.measurement;

import h4.m_2;

public class L1_2 {
    /** The node, with its index; v.u.getValue() gives the plain value. */
    public final m_2 v;

    public L1_2(m_2 v) {
        this.v = v;
    }
}
