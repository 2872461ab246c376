// Stand-in for Firebase's NodeFilter (renamed f4.b_2): how a view applies child, priority and full-node updates.
package f4;

import com.google.firebase.database.core.Path;

import com.bumptech.glide.f_2;

import h4.c_2;
import h4.l_2;
import h4.m_2;
import h4.s_2;

public interface b_2 {
    m_2 a(m_2 node, c_2 key, s_2 newChild, Path affectedPath, a_2 source, f_2 changes);

    m_2 g(m_2 node, s_2 newPriority);

    b_2 i();

    m_2 j(m_2 oldNode, m_2 newNode, f_2 changes);

    boolean n();

    l_2 o();
}
