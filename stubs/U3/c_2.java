// Stand-in for Firebase's Query / DatabaseReference (renamed U3.c_2): a location in a repo that listeners attach to.
package U3;

import com.google.firebase.database.core.Repo;

import Z3.d_2;
import Z3.u_2;

import e4.f_2;

public class c_2 {
    public final Repo repo;
    public final d_2 path;
    /** Query parameters: always the defaults, as nothing here orders or limits. */
    public final f_2 c = f_2.f;

    public c_2(Repo repo, d_2 path) {
        this.repo = repo;
        this.path = path;
    }

    /** Adds an event registration: its location is read once from the backend and the result handed to it. */
    public void a(u_2 registration) {
        registration.repo.read(registration);
    }
}
