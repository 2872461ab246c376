// Stand-in for Firebase's database component (renamed U3.f_2): one database instance per root URL.
package U3;

import A3.j_2;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    private final com.google.firebase.FirebaseApp app;
    private final Map<String, e> instances = new HashMap<>();

    public f_2(com.google.firebase.FirebaseApp app) {
        this.app = app;
    }

    public synchronized e a(j_2 repoInfo) {
        e database = instances.get(repoInfo.url);
        if (database == null) {
            database = new e(app, repoInfo);
            instances.put(repoInfo.url, database);
        }
        return database;
    }
}
