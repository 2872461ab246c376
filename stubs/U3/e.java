// Stand-in for Firebase's FirebaseDatabase (renamed U3.e): holds the repo of one database root.
package U3;

import A3.j_2;

public class e {
    private final com.google.firebase.FirebaseApp app;
    private final j_2 repoInfo;
    /** The repo, set by a(). */
    public j_2 c;

    public e(com.google.firebase.FirebaseApp app, j_2 repoInfo) {
        this.app = app;
        this.repoInfo = repoInfo;
    }

    /** Ensures the repo exists. */
    public synchronized void a() {
        if (c == null) {
            app.checkNotDeleted();
            c = repoInfo;
        }
    }
}
