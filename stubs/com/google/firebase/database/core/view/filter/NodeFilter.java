// Stand-in for Firebase's NodeFilter (and its CompleteChildSource): how a view applies child, priority and full-node updates.
package com.google.firebase.database.core.view.filter;

import com.bumptech.glide.f_2;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.Node;

import h4.m_2;

public interface NodeFilter {
    /** Passed to a filter; not read by the app's filter. */
    interface CompleteChildSource {
    }

    m_2 updateChild(m_2 node, ChildKey key, Node newChild, Path affectedPath, CompleteChildSource source, f_2 changes);

    m_2 updatePriority(m_2 node, Node newPriority);

    NodeFilter getIndexedFilter();

    m_2 updateFullNode(m_2 oldNode, m_2 newNode, f_2 changes);

    boolean filtersNodes();

    Index getIndex();
}
