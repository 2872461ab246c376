// Stand-in for the legacy Apache HTTP org.apache.http.StatusLine (not in android-all): only lets the JVM verify Volley's BaseHttpStack; never called.
package org.apache.http;

public interface StatusLine {
}
