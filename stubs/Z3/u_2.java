// Stand-in for Firebase's ValueEventRegistration (renamed Z3.u_2): a value listener on one query.
package Z3;

import com.google.firebase.database.core.Repo;

import U3.k_2;

import e4.g_2;

public class u_2 {
    public final Repo repo;
    public final k_2 listener;
    public final g_2 spec;

    public u_2(Repo repo, k_2 listener, g_2 spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
