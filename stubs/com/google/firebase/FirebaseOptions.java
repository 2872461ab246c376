// Stand-in for Firebase's FirebaseOptions (type of FirebaseApp.options): database URL and project id.
package com.google.firebase;

public class FirebaseOptions {
    /** Database URL, or null when the resource is missing. */
    public final String databaseUrl;
    /** Project id, or null when the resource is missing. */
    public final String projectId;

    public FirebaseOptions(String databaseUrl, String projectId) {
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
    }
}
