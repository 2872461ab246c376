// Stand-in for Volley's Response.ErrorListener (renamed h1.g_2): receives a failed request's error.
package h1;

public interface g_2 {
    void b(i_2 error);
}
