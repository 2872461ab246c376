// Stand-in for Firebase's ValueEventRegistration (renamed Z3.u_2): a value listener on one query.
package Z3;

import A3.j_2;

import U3.k_2;

import e4.g_2;

public class u_2 {
    public final j_2 repo;
    public final k_2 listener;
    public final g_2 spec;

    public u_2(j_2 repo, k_2 listener, g_2 spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
