// Stand-in for Firebase's FirebaseOptions (type of L3.h.c): database URL and project id.
package L3;

public class FirebaseOptions {
    /** Database URL, or null when the resource is missing. */
    public final String c;
    /** Project id, or null when the resource is missing. */
    public final String g;

    public FirebaseOptions(String databaseUrl, String projectId) {
        this.c = databaseUrl;
        this.g = projectId;
    }
}
