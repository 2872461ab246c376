// Stand-in for the legacy Apache HTTP org.apache.http.client.HttpClient (not in android-all): only lets the JVM verify Volley's Volley class; never called.
package org.apache.http.client;

public interface HttpClient {
}
